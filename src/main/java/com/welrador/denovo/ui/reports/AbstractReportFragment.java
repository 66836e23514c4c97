/*
 * Base screen for period-based reports. It injects its collaborators, sets up a list and a
 * date/period selector, and asks the presenter to load a report whenever the selection changes.
 * The selector's change callback stores the new date and period, reloads through the presenter and
 * records the pair in the navigator. onResume reads the navigator's pair back and re-syncs when it
 * differs, so a change made on another report screen carries over. Subclasses set the report type,
 * render the result and update their own widgets when a re-sync happens.
 */
package com.welrador.denovo.ui.reports;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerReportFrComponent;
import com.welrador.denovo.di.components.fragments.ReportFrComponent;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.plots.ui.dialogs.SelectReportPeriodDialog;
import com.welrador.denovo.ui.reports.adapter.ReportDetailsAdapter;
import com.welrador.denovo.ui.reports.presenter.ReportDataPresenter;
import com.welrador.denovo.ui.reports.view.IReportView;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.TransactionsPlotter;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class AbstractReportFragment extends BaseLoadableFragment<ReportDataPresenter> implements IReportView {

    @BindView(R.id.rvList) RecyclerView rvList;
    @BindView(R.id.vwPlotPeriods) PlotPeriodView plotPeriodView;

    @Inject ReportDetailsAdapter adapter;
    @Inject IReportsNavigator navigator;
    @Inject SelectReportPeriodDialog selectReportPeriodDialog;

    /**
     * The fragment's own copy of the selection. It is seeded by a subclass factory, replaced by
     * the selector callback or onUpdatedUIPeriodState, and compared with the navigator's stored
     * state on resume.
     */
    protected ReportQuery.Period currentPeriod;
    protected Date currentDate;

    /**
     * Passed unchanged to every presenter.initialize call; subclasses must set it, as
     * ReportCardsFragment.newInstance does.
     */
    GetReportQuery.Type type;

    TransactionsPlotter plotter = new TransactionsPlotter();

    @Override
    protected int resLayout() {
        return R.layout.fragment_report_data;
    }

    /**
     * Returns false without injecting anything when no host supplies HasReportsFrDepends;
     * otherwise it builds the component and fills the injected fields.
     */
    @Override
    protected boolean initializeInjector() {
        ReportFrComponent.HasReportsFrDepends deps = getComponent(ReportFrComponent.HasReportsFrDepends.class);
        if (deps != null) {
            DaggerReportFrComponent.builder().hasReportsFrDepends(deps).build().injectReportData(this);
            return true;
        }
        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);

        // The raw setter shows the starting selection without notifying any listener, and the
        // listener is only attached on the next line, so no reload is triggered here.
        plotPeriodView.setDateAndPeriodRaw(currentDate, currentPeriod);
        plotPeriodView.setListener(new PlotPeriodView.IListener() {
            @Override
            public void onChangedDate(Date date) {
                currentDate = date;
                // The period is read back from the view because setPeriod also ends up here, after
                // it resets the date for a newly chosen period.
                currentPeriod = plotPeriodView.getPeriod();

                AbstractReportFragment.this.presenter.initialize(date,
                        plotPeriodView.getPeriod(), type);

                // Stores the selection in the navigator so another report fragment can detect it
                // in onResume.
                AbstractReportFragment.this.navigator.setPeriodState(currentDate,
                        plotPeriodView.getPeriod());
            }

            @Override
            public void onTappedPeriod(ReportQuery.Period period) {
                // Subclasses can override isChangePeriodEnabled to lock the period while still
                // allowing date steps.
                if (isChangePeriodEnabled()) {
                    // The dialog's result goes to setPeriod. That does nothing for an unchanged
                    // period; otherwise it resets the date from today and fires onChangedDate
                    // above.
                    selectReportPeriodDialog.show(period, plotPeriodView::setPeriod);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Hides the empty state and clears stale rows while loading. Disabling the selector makes
        // its arrow and title taps no-ops until hideLoading.
        hideEmpty();
        adapter.setItems(new ArrayList<>());

        plotPeriodView.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        plotPeriodView.setEnabled(true);
    }

    @Override
    public void showError(String s) {
       // The error text is ignored; any error is shown as the empty state.
       showEmpty();
    }

    @Override
    protected void initialize(Bundle bundle) {
        presenter.setView(this);

        // The initial load is requested only on a fresh start. With a saved bundle, no load is
        // requested here.
        if (bundle == null) {
            presenter.initialize(plotPeriodView.getCurrentDate(), plotPeriodView.getPeriod(),
                    type);
        }
    }

    @Override
    public abstract void renderReport(Report report, List<ReportTotalViewModel> totals);

    @Override public void onResume() {
        super.onResume();

        ReportPeriodState periodState = navigator.getPeriodState();
        // Re-syncs only when the navigator holds a state that isUpdated against the current pair.
        // The subclass updates its widgets first, then the report is reloaded with the stored
        // values.
        if (periodState != null && periodState.isUpdated(currentDate, currentPeriod)) {
            onUpdatedUIPeriodState(periodState.getDate(), periodState.getPeriod());
            presenter.initialize(periodState.getDate(), periodState.getPeriod(), type);
        }
    }

    protected abstract void onUpdatedUIPeriodState(Date date, ReportQuery.Period period);

    /**
     * Defaults to allowing period changes.
     */
    protected boolean isChangePeriodEnabled() {
        return true;
    }
}
