package com.razerdp.widget.animatedpieview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview): draws the config's slices as
 * a pie on a Canvas, each swept in proportion to its value from the start angle, with its label
 * at the slice's middle when drawText is on. start() draws the applied config (no animation).
 */
public class AnimatedPieView extends View {
    private AnimatedPieViewConfig config;
    private List<IPieInfo> shown = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
    }

    public AnimatedPieViewConfig getConfig() {
        return config;
    }

    public void start() {
        // Draws at once whatever animatePie and duration say, while the real view animates the
        // slices in.
        shown = config == null ? new ArrayList<>() : new ArrayList<>(config.data);
        invalidate();
    }

    /** The slices drawn now. */
    public List<IPieInfo> getShownData() {
        return shown;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = 0;
        for (IPieInfo info : shown) total += Math.max(0, info.getValue());
        if (total <= 0) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        float angle = config.startAngle;
        for (IPieInfo info : shown) {
            float sweep = (float) (360 * Math.max(0, info.getValue()) / total);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(info.getColor());
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (config.drawText && info.getDesc() != null && sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float r = size / 3;
                paint.setColor(Color.WHITE);
                paint.setTextSize(config.textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(info.getDesc(), oval.centerX() + (float) (r * Math.cos(mid)), oval.centerY() + (float) (r * Math.sin(mid)) + config.textSize / 3, paint);
            }
            angle += sweep;
        }
    }
}
