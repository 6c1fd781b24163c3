package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout): a rounded, outlined
 * row of equal segments from setTabData. The selected segment is filled with the theme's accent
 * color. Clicking another segment selects it and calls onTabSelect; clicking the selected one
 * calls onTabReselect. setCurrentTab only changes the selection, without calling the listener.
 */
public class SegmentTabLayout extends LinearLayout {

    private final int accent;
    private final float radius;
    private OnTabSelectListener listener;
    private int current;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // With wrap_content width every segment gets the width of the widest one.
        setMeasureWithLargestChildEnabled(true);
        accent = TabColors.accent(context);
        radius = TabColors.dp(context, 4);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(Math.max(1, TabColors.dp(context, 1)), accent);
        border.setCornerRadius(radius);
        setBackground(border);
        int inset = Math.max(1, TabColors.dp(context, 1));
        setPadding(inset, inset, inset, inset);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        int padding = TabColors.dp(getContext(), 12);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClicked(position));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (current >= titles.length) {
            current = 0;
        }
        refresh();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        current = position;
        refresh();
    }

    public int getCurrentTab() {
        return current;
    }

    private void onTabClicked(int position) {
        if (position == current) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void refresh() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : accent);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(accent);
                float l = i == 0 ? radius : 0;
                float r = i == count - 1 ? radius : 0;
                fill.setCornerRadii(new float[]{l, l, r, r, r, r, l, l});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
