/*
 * Stand-in for the BarChart of the "MPAndroidChart" library (not served by any registry here).
 * A plain View that keeps the data it is given and draws simple bars: one group per x label,
 * one bar (or one stacked segment) per series.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String description = "";
    private List<String> xLabels = new ArrayList<>();
    private List<String> seriesLabels = new ArrayList<>();
    private List<Integer> seriesColors = new ArrayList<>();
    /** One array per series, holding one value per x label. */
    private List<float[]> seriesValues = new ArrayList<>();
    private boolean stacked;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    /**
     * Sets the data: x labels, and per series its label, color and values (one per x label).
     * With stacked the series of one x label are drawn on top of each other, otherwise side by side.
     */
    public void setData(List<String> xLabels, List<String> seriesLabels, List<Integer> seriesColors,
                        List<float[]> seriesValues, boolean stacked) {
        this.xLabels = new ArrayList<>(xLabels);
        this.seriesLabels = new ArrayList<>(seriesLabels);
        this.seriesColors = new ArrayList<>(seriesColors);
        this.seriesValues = new ArrayList<>(seriesValues);
        this.stacked = stacked;
        invalidate();
    }

    public void clear() {
        xLabels = new ArrayList<>();
        seriesLabels = new ArrayList<>();
        seriesColors = new ArrayList<>();
        seriesValues = new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int groups = xLabels.size();
        if (groups == 0 || seriesValues.isEmpty()) return;

        // The highest bar (or stack) sets the scale.
        float max = 0;
        for (int g = 0; g < groups; g++) {
            float stack = 0;
            for (float[] values : seriesValues) {
                float v = g < values.length ? Math.max(0, values[g]) : 0;
                if (stacked) stack += v;
                else max = Math.max(max, v);
            }
            max = Math.max(max, stack);
        }
        if (max <= 0) max = 1;

        float labelHeight = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft();
        float top = getPaddingTop() + (description.isEmpty() ? 0 : labelHeight);
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float groupWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) groups;
        float plotHeight = Math.max(0, bottom - top);

        if (!description.isEmpty()) canvas.drawText(description, left, top - labelHeight / 3, textPaint);

        int series = seriesValues.size();
        for (int g = 0; g < groups; g++) {
            float groupLeft = left + g * groupWidth + groupWidth * 0.1f;
            float usable = groupWidth * 0.8f;
            float stackTop = bottom;
            for (int s = 0; s < series; s++) {
                float[] values = seriesValues.get(s);
                float v = g < values.length ? Math.max(0, values[g]) : 0;
                float h = plotHeight * v / max;
                barPaint.setColor(s < seriesColors.size() ? seriesColors.get(s) : Color.GRAY);
                if (stacked) {
                    canvas.drawRect(groupLeft, stackTop - h, groupLeft + usable, stackTop, barPaint);
                    stackTop -= h;
                } else {
                    float w = usable / series;
                    canvas.drawRect(groupLeft + s * w, bottom - h, groupLeft + (s + 1) * w, bottom, barPaint);
                }
            }
            canvas.drawText(xLabels.get(g), groupLeft, bottom + labelHeight * 0.8f, textPaint);
        }
    }
}
