package com.welrador.denovo.domain.reports.model;

import androidx.annotation.ColorInt;

/**
 * A named series of a chart with the colour it is drawn in.
 */
public class ReportLegend {
    private final String name;
    private final int color;

    public ReportLegend(String name, @ColorInt int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
