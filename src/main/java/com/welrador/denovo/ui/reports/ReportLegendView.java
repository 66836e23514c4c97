/*
 * Shows one legend entry as a colored swatch beside a text label, inside this horizontal
 * LinearLayout. Every constructor runs setupUI, which inflates the layout and binds vColor and
 * tvValue, so setLegend can be called on any instance as soon as it is built.
 */
package com.welrador.denovo.ui.reports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;

public class ReportLegendView extends LinearLayout {

    @BindView(R.id.vColor)
    View vColor;

    @BindView(R.id.tvColorName)
    TextView tvValue;

    public ReportLegendView(Context context) {
        super(context);
        setupUI();
    }

    public ReportLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public ReportLegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    void setupUI() {
        setOrientation(HORIZONTAL);
        // Match-parent size with a weight of 1 lets sibling legends in a LinearLayout parent share
        // its space evenly.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
        View view = inflate(getContext(), R.layout.view_report_legend, this);
        ButterKnife.bind(view);
    }

    public void setLegend(String value, int colorValue) {
        vColor.setBackgroundColor(colorValue);
        tvValue.setText(value);
    }
}
