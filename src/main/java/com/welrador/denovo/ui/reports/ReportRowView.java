/*
 * Compound view for one report line: a title, a value and an optional color dot. Every constructor
 * inflates view_report_row_item into this RelativeLayout and binds its children with ButterKnife.
 * Text and size are set through setRow, and the dot is shown only by setColor.
 */
package com.welrador.denovo.ui.reports;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.CircleView;

public class ReportRowView extends RelativeLayout {

    @BindView(R.id.tvValue) TextView tvValue;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.circleView) CircleView circleView;

    public ReportRowView(Context context) {
        super(context);
        setupUI();
    }

    public ReportRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public ReportRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    void setupUI() {
        // With this view as parent, inflate attaches the layout and returns this view, so binding
        // root fills this view's @BindView fields.
        View root = inflate(getContext(), R.layout.view_report_row_item, this);
        ButterKnife.bind(root);
    }

    public void setRow(String title, String value, @DimenRes int dimenId) {
        // getDimension already gives pixels, so COMPLEX_UNIT_PX applies them unscaled; title and
        // value always share one size.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
        tvTitle.setText(title);
        tvValue.setText(value);
    }

    public void setColor(@ColorInt int color) {
        // The dot is made visible only here, after its color is set.
        circleView.setFillColor(color);
        circleView.setVisibility(VISIBLE);
    }
}
