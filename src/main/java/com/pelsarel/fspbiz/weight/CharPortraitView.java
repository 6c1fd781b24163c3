/*
 * Custom View that draws a filled circle with one white character centred in it. Each setter
 * stores its value, calls invalidate to schedule a redraw and returns this so calls can be
 * chained. onDraw sizes both the circle and the text from the smaller side of the view, and
 * getText picks the character.
 */
package com.pelsarel.fspbiz.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round portrait showing one character of a name: the first (setHead(true)) or the last, on
 * the back colour, or on a colour picked from the name when setRandom(true).
 */
public class CharPortraitView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private boolean head = true;
    private boolean random;
    private int backColor = Color.GRAY;

    public CharPortraitView(Context context) {
        super(context);
    }

    public CharPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharPortraitView setContent(String content) {
        // Null is stored as an empty string, so getText and the hashCode call in onDraw never see
        // null.
        this.content = content == null ? "" : content;
        invalidate();
        return this;
    }

    public CharPortraitView setHead(boolean head) {
        this.head = head;
        invalidate();
        return this;
    }

    public CharPortraitView setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
        return this;
    }

    public CharPortraitView setRandom(boolean random) {
        this.random = random;
        invalidate();
        return this;
    }

    private String getText() {
        if (content.isEmpty()) return "";
        // offsetByCodePoints steps back one code point from the end. A last character outside the
        // BMP (a surrogate pair) is therefore taken whole, not as its low half.
        int index = head ? 0 : content.offsetByCodePoints(content.length(), -1);
        return new String(Character.toChars(content.codePointAt(index)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The hue comes from the string's hash, so the same name always gets the same colour. For
        // example, a hash of -725 gives a hue of 725 % 360 = 5.
        paint.setColor(random ? Color.HSVToColor(new float[]{Math.abs(content.hashCode()) % 360, 0.5f, 0.85f}) : backColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.45f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent (ascent is negative) centres the glyph
        // vertically instead of putting its baseline at the middle.
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
