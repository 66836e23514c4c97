/*
 * Groups titled value rows under a legend name as one list item of the Row view type. A listener
 * receives the whole item when it is tapped. Each nested Row carries a title, a value text, a
 * dimension resource and an optional color; the three-argument constructor stores
 * Integer.MAX_VALUE as a marker meaning no color.
 */
package com.welrador.denovo.ui.reports.adapter;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;

import java.util.List;

public class ReportRowAdapterItem implements IReportAdapterItem {
    private final List<Row> rows;
    private final String legendName;
    private final IRowListener listener;

    public ReportRowAdapterItem(final String legendName, final List<Row> rows, final IRowListener listener) {
        this.rows = rows;
        this.legendName = legendName;
        this.listener = listener;
    }

    public List<Row> getRows() {
        return rows;
    }

    public String getLegendName() {
        return legendName;
    }

    public IRowListener getListener() {
        return listener;
    }

    @Override
    public int getViewType() {
        return Constants.Row;
    }

    public static class Row {
        private final String title;
        private final String value;
        @DimenRes
        private int resDimen;
        @ColorInt
        private int color;

        public Row(final String title, final String value, @DimenRes final int resDimen) {
            this.title = title;
            this.value = value;
            this.resDimen = resDimen;
            this.color = Integer.MAX_VALUE;
        }

        public Row(final String title, final String value, @ColorInt final int color, @DimenRes final int resDimen) {
            this.title = title;
            this.value = value;
            this.resDimen = resDimen;
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public int getResDimen() {
            return resDimen;
        }

        public void setResDimen(@DimenRes int resDimen) {
            this.resDimen = resDimen;
        }

        /**
         * Also returns false when the four-argument constructor was given Integer.MAX_VALUE as the
         * color, since that value doubles as the no-color marker.
         */
        public boolean hasColor(){
            return this.color != Integer.MAX_VALUE;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * Called with the whole item rather than a single Row, so a tap handler sees every row and the
     * legend name.
     */
    public interface IRowListener {
        void onTapped(ReportRowAdapterItem item);
    }
}
