/*
 * Compound view that shows the selected report period as formatted text between left and right
 * arrows. The arrows step currentDate by one unit of the current period, and a tap on the text is
 * forwarded to the listener as a period request. Every date change goes through setCurrentDate,
 * which refreshes arrow visibility and the label and notifies the listener unless told not to.
 * setEnabled gates all three taps. Setup selects Month before any listener can be attached.
 */
package com.welrador.denovo.ui.reports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.pos.ReportPeriodFormatter;
import com.welrador.denovo.utils.DateUtils;

import java.util.Date;

public class PlotPeriodView extends RelativeLayout {

    IListener listener;

    @BindView(R.id.btnArrowLeft) ImageView btnArrowLeft;
    @BindView(R.id.btnArrowRight) ImageView btnArrowRight;
    @BindView(R.id.spnValue) TextView tvValue;

    /**
     * Starting at Unknown makes the setPeriod(Month) call in setupUI pass its inequality check and
     * initialise the date. No listener exists yet, so nothing is notified.
     */
    ReportQuery.Period period = ReportQuery.Period.Unknown;
    Date currentDate = new Date();

    /**
     * Disabling this layout does not stop clicks on its child views, so the click handlers check
     * this copy of the flag.
     */
    private boolean enabled = true;

    public PlotPeriodView(Context context) {
        super(context);
        setupUI();
    }

    public PlotPeriodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public PlotPeriodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    void setupUI() {
        // Binding must come before setPeriod because setCurrentDate writes to tvValue and both
        // arrows.
        ButterKnife.bind(inflate(getContext(), R.layout.view_plot_periods, this));
        setPeriod(ReportQuery.Period.Month);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }

    public void setPeriod(ReportQuery.Period periods) {
        // Choosing the current period again is ignored, so the date is not reset. A value outside
        // Day/Week/Month/Year is stored without changing the date or notifying.
        if (this.period != periods) {

            this.period = periods;
            switch (periods) {
                case Day:
                    setCurrentDate(DateUtils.removeTime(new Date()), true);
                    break;
                case Week:
                    setCurrentDate(DateUtils.nearestWeek(new Date()), true);
                    break;
                case Month:
                    setCurrentDate(DateUtils.nearestMonth(new Date()), true);
                    break;
                case Year:
                    setCurrentDate(DateUtils.nearestYear(new Date()), true);
                    break;
            }
        }
    }

    @OnClick(R.id.btnArrowRight)
    void onTappedNextDate() {
        if (enabled) {
            // Steps one unit forward; for example, under Month the date moves by
            // addMonths(currentDate, 1) and the listener is notified. Under Unknown nothing
            // happens.
            switch (period) {
                case Day:
                    setCurrentDate(DateUtils.addDays(currentDate, 1), true);
                    break;
                case Week:
                    setCurrentDate(DateUtils.addWeeks(currentDate, 1), true);
                    break;
                case Month:
                    setCurrentDate(DateUtils.addMonths(currentDate, 1), true);
                    break;
                case Year:
                    setCurrentDate(DateUtils.addYears(currentDate, 1), true);
                    break;
            }
        }
    }

    @OnClick(R.id.btnArrowLeft)
    void onTappedPreviousDate() {
        if (enabled) {
            switch (period) {
                case Day:
                    setCurrentDate(DateUtils.addDays(currentDate, -1), true);
                    break;
                case Week:
                    setCurrentDate(DateUtils.addWeeks(currentDate, -1), true);
                    break;
                case Month:
                    setCurrentDate(DateUtils.addMonths(currentDate, -1), true);
                    break;
                case Year:
                    setCurrentDate(DateUtils.addYears(currentDate, -1), true);
                    break;
            }
        }
    }

    @OnClick(R.id.spnValue)
    void onTappedTitle() {
        if (enabled && listener != null) {
            listener.onTappedPeriod(period);
        }
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setDate(Date date) {
        // Unlike setDateAndPeriodRaw, this always notifies the listener, so a picked date triggers
        // a reload.
        setCurrentDate(date, true);
    }

    private void setCurrentDate(Date date, boolean updateListener) {

        currentDate = date;

        checkArrows();

        // The label is recomputed from the period and date on every change.
        ReportPeriodFormatter formatter = new ReportPeriodFormatter(period, currentDate);
        tvValue.setText(formatter.toString());

        if (listener != null && updateListener) {
            listener.onChangedDate(date);
        }
    }

    private void checkArrows() {
        btnArrowLeft.setVisibility(VISIBLE);

        switch (period) {
            case Day:
                if (DateUtils.addDays(currentDate, 1).getTime() > new Date().getTime()) {
                    btnArrowRight.setVisibility(View.INVISIBLE);
                }
                else {
                    btnArrowRight.setVisibility(VISIBLE);
                }
                break;
            case Week:
                if (DateUtils.addWeeks(currentDate, 1).getTime() > new Date().getTime()) {
                    btnArrowRight.setVisibility(View.INVISIBLE);
                }
                else {
                    btnArrowRight.setVisibility(VISIBLE);
                }
                break;
            case Month:
                if (DateUtils.addMonths(currentDate, 1).getTime() > new Date().getTime()) {
                    btnArrowRight.setVisibility(View.INVISIBLE);
                }
                else {
                    btnArrowRight.setVisibility(VISIBLE);
                }
                break;
            case Year:
                if (DateUtils.addYears(currentDate, 1).getTime() > new Date().getTime()) {
                    btnArrowRight.setVisibility(View.INVISIBLE);
                }
                else {
                    btnArrowRight.setVisibility(VISIBLE);
                }

                if (DateUtils.getYear(currentDate) < DateUtils.getYear(new Date()) - 1) {
                    btnArrowLeft.setVisibility(View.INVISIBLE);
                }
                else {
                    btnArrowLeft.setVisibility(VISIBLE);
                }
                break;
        }
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public ReportQuery.Period getPeriod() {
        return period;
    }

    /**
     * Sets the period directly, skipping setPeriod's date reset, and updates the display without
     * notifying the listener.
     */
    public void setDateAndPeriodRaw(Date date, ReportQuery.Period period) {
        this.period = period;
        setCurrentDate(date,false);
    }

    public interface IListener {
        void onChangedDate(Date date);
        void onTappedPeriod(ReportQuery.Period period);
    }
}
