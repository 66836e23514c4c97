/*
 * Holds settings for a pie chart report, built through the nested Builder and read through
 * getters. build() copies the builder's current values into a new configuration, so later setter
 * calls on the same builder do not change configurations already built. The data map is the
 * exception: it is stored as the same reference, not copied.
 */
package com.welrador.denovo.ui;

import android.graphics.Color;
import android.view.View;

import com.welrador.denovo.domain.reports.model.ReportLegend;

import java.util.Map;

public class PieChartReportConfiguration {
    private final String title;
    private final boolean isShowTitle;
    private final Map<ReportLegend, Number> data;
    private final int minPercentForLegend;
    private final float segmentTitleSize;
    private final int segmentTitleColor;
    private final int paddingDp;
    private final boolean isShowSegmentName;
    private final View.OnClickListener chartTappedCallback;

    /**
     * Some builder fields go into fields with different names: segmentColor becomes
     * segmentTitleColor, segmentSize becomes segmentTitleSize, and paddingInDp becomes paddingDp.
     */
    private PieChartReportConfiguration(Builder builder) {
        title = builder.title;
        isShowTitle = builder.isShowTitle;
        data = builder.data;
        minPercentForLegend = builder.minPercentForLegend;
        segmentTitleColor = builder.segmentColor;
        segmentTitleSize = builder.segmentSize;
        paddingDp = builder.paddingInDp;
        isShowSegmentName = builder.isShowSegmentName;
        chartTappedCallback = builder.chartTappedCallback;
    }

    public String getTitle() { return title; }
    public boolean isShowTitle() { return isShowTitle; }
    public Map<ReportLegend, Number> getData() { return data; }
    public int getMinPercentForLegend() { return minPercentForLegend; }
    public float getSegmentTitleSize() { return segmentTitleSize; }
    public int getSegmentTitleColor() { return segmentTitleColor; }
    public int getPaddingDp() { return paddingDp; }
    public boolean isShowSegmentName() { return isShowSegmentName; }
    public View.OnClickListener chartTappedCallback() { return chartTappedCallback; }

    /**
     * Fixed at 2. The Builder has no setter for it, unlike the legend threshold.
     */
    public float getMinPercentForLabel() {
        return 2f;
    }

    /**
     * Defaults when no setter is called: no title and the title hidden, null data, a legend
     * threshold of 5, segment title size 16 in white, padding 0, segment names hidden, and no tap
     * callback. Each setter returns the builder, so calls can be chained.
     */
    public static class Builder {
        private String title;
        private boolean isShowTitle;
        private Map<ReportLegend, Number> data;
        private int paddingInDp = 0;
        private int minPercentForLegend;
        private float segmentSize = 16f;
        private int segmentColor = Color.WHITE;
        private boolean isShowSegmentName = false;
        private View.OnClickListener chartTappedCallback = null;

        public Builder() {
            minPercentForLegend = 5;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setShowTitle(boolean showTitle) {
            this.isShowTitle = showTitle;
            return this;
        }
        public Builder setData(Map<ReportLegend, Number> data) {
            this.data = data;
            return this;
        }
        public Builder setMinPercentForLegend(int minPercentForLegend) {
            this.minPercentForLegend = minPercentForLegend;
            return this;
        }
        public Builder setSegmentTitleSizeInSp(float size) {
            segmentSize = size;
            return this;
        }
        public Builder setSegmentTitleColor(int color) {
            segmentColor = color;
            return this;
        }
        public Builder setPaddingInDp(int paddingInDp) {
            this.paddingInDp = paddingInDp;
            return this;
        }
        public Builder isShowSegmentName(boolean isShowSegmentName) {
            this.isShowSegmentName = isShowSegmentName;
            return this;
        }
        public Builder setChartTappedCallback(View.OnClickListener callback) {
            chartTappedCallback = callback;
            return this;
        }
        /**
         * Each call returns a new configuration, so one builder can produce several with different
         * settings in between.
         */
        public PieChartReportConfiguration build() {
            return new PieChartReportConfiguration(this);
        }
    }
}
