package com.razerdp.widget.animatedpieview.data;

/**
 * Stand-in for AnimatedPieView's IPieInfo (com.razerdp.widget.animatedpieview): one slice, its
 * value, colour and label.
 */
public interface IPieInfo {
    double getValue();

    int getColor();

    String getDesc();
}
