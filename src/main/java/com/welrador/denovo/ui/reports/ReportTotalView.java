/*
 * Vertical LinearLayout that inflates view_report_total into itself and shows one total as a title
 * and a value. Each constructor runs setupUI, which binds the two text views that setTotal writes
 * to.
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

public class ReportTotalView extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvValue)
    TextView tvValue;

    public ReportTotalView(Context context) {
        super(context);
        setupUI();
    }

    public ReportTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public ReportTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    void setupUI() {

        setOrientation(VERTICAL);

        // A weight of 1 lets this view share space evenly with sibling views inside a LinearLayout
        // parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                1);
        setLayoutParams(params);

        View view = inflate(getContext(), R.layout.view_report_total, this);
        // Fills tvTitle and tvValue. setTotal depends on every constructor calling setupUI first.
        ButterKnife.bind(view);
    }

    public void setTotal(String title, String value) {
        tvTitle.setText(title);
        tvValue.setText(value);
    }
}
