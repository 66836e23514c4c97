/*
 * Read-only pair of legend name and color strings; no setters exist.
 */
package com.welrador.denovo.data.reports.entity;

public class ReportPlotLegendEntity {
    String name;
    String color;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
