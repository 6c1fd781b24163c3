package com.garrovia.ld.baselibarary.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * An EditText that refuses emoji: they are dropped from typed, pasted or set text, the rest is kept.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        refuseEmoji();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        refuseEmoji();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refuseEmoji();
    }

    /** Adds the emoji filter after the filters the layout set (maxLength). */
    private void refuseEmoji() {
        // Copied and extended, because setFilters replaces the whole array and an XML maxLength
        // would be lost otherwise.
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            // Steps by code point, so a surrogate pair is kept or dropped as a whole.
            for (int i = start; i < end; ) {
                int c = Character.codePointAt(source, i);
                if (isEmoji(c)) dropped = true;
                else kept.appendCodePoint(c);
                i += Character.charCount(c);
            }
            // null keeps the input as typed; text is rebuilt only when something was dropped, so
            // "a😀b" becomes "ab".
            return dropped ? kept : null;
        };
        setFilters(filters);
    }

    /** Pictographs, dingbats and symbols, flags, keycaps, and the joiners and selectors emoji sequences use. */
    private static boolean isEmoji(int c) {
        return (c >= 0x1F000 && c <= 0x1FAFF) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2300 && c <= 0x23FF)
                || (c >= 0x2B00 && c <= 0x2BFF) || (c >= 0xE0020 && c <= 0xE007F)
                || c == 0x200D || c == 0xFE0F || c == 0x20E3;
    }
}
