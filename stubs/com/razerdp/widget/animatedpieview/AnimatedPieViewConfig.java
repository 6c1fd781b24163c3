package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnimatedPieView's AnimatedPieViewConfig (com.razerdp.widget.animatedpieview): the
 * slices and how to draw them (start angle, labels and their size; animation and its duration are
 * kept but the stand-in draws at once).
 */
public class AnimatedPieViewConfig {
    float startAngle = -90;
    boolean animatePie;
    boolean drawText;
    float textSize = 24;
    long duration;
    final List<IPieInfo> data = new ArrayList<>();

    public AnimatedPieViewConfig startAngle(float angle) {
        startAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig animatePie(boolean animate) {
        animatePie = animate;
        return this;
    }

    public AnimatedPieViewConfig addData(IPieInfo info) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean draw) {
        drawText = draw;
        return this;
    }

    public AnimatedPieViewConfig textSize(float size) {
        textSize = size;
        return this;
    }

    public AnimatedPieViewConfig duration(long ms) {
        duration = ms;
        return this;
    }

    public List<IPieInfo> getDatas() {
        return data;
    }
}
