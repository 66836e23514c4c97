/*
 * Display settings for a report: a default field, the fields offered for output, a legend field, a
 * default plot and the list of plots.
 */
package com.welrador.denovo.data.reports.entity;

import java.util.List;

public class ReportViewConfigurationEntity {
    /**
     * Boxed Integer types let each setting be absent; an unset value reads as null, so unboxing it
     * without a check throws NullPointerException.
     */
    Integer defaultField;
    /**
     * Getters return the stored list itself, so changes made through a returned list show up in
     * this object.
     */
    List<Integer> availableOutputFields;
    Integer legendField;
    Integer defaultPlot;
    List<ReportPlotEntity> plots;

    public Integer getDefaultField() {
        return defaultField;
    }

    public void setDefaultField(Integer defaultField) {
        this.defaultField = defaultField;
    }

    public List<Integer> getAvailableOutputFields() {
        return availableOutputFields;
    }

    public void setAvailableOutputFields(List<Integer> availableOutputFields) {
        this.availableOutputFields = availableOutputFields;
    }

    public Integer getLegendField() {
        return legendField;
    }

    public void setLegendField(Integer legendField) {
        this.legendField = legendField;
    }

    public Integer getDefaultPlot() {
        return defaultPlot;
    }

    public void setDefaultPlot(Integer defaultPlot) {
        this.defaultPlot = defaultPlot;
    }

    public List<ReportPlotEntity> getPlots() {
        return plots;
    }

    public void setPlots(List<ReportPlotEntity> plots) {
        this.plots = plots;
    }
}
