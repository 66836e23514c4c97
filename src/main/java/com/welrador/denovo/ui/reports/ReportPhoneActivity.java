/*
 * Hosts the report screens on a phone. It builds the Dagger ReportsComponent exposed through
 * getComponent and picks the start fragment from the user role in the launch intent. As
 * IReportsNavigator, it pushes each detail report fragment onto the back stack and opens the date
 * picker dialog. It keeps the latest ReportPeriodState and forwards search actions to the fragment
 * in R.id.flFragment when that fragment is searchable. getCallingIntent builds an intent that
 * carries the role extra.
 */
package com.welrador.denovo.ui.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerReportsComponent;
import com.welrador.denovo.di.components.ReportsComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.view.activity.AbstractSearchActivitiy;
import com.welrador.denovo.ui.view.fragment.BaseFragment;
import com.welrador.denovo.ui.view.fragment.ISearchableView;
import com.welrador.denovo.ui.view.fragment.picker.DatePickerFragment;

import java.util.Date;

public class ReportPhoneActivity extends AbstractSearchActivitiy implements HasComponent<ReportsComponent>, IReportsNavigator {

    /**
     * One tag for whichever summary fragment starts the screen.
     */
    private static final String FRAGMENT_TAG = ReportPhoneActivity.class.getSimpleName();
    /**
     * Extra key prefixed with the class name.
     */
    protected static final String INTENT_ARG_TYPE = ReportPhoneActivity.class.getSimpleName() + "::INTENT_ARG_TYPE";

    private ReportsComponent component;
    User.Role userRole;

    private ReportPeriodState reportPeriodState;

    @Override
    public ReportsComponent getComponent() {
        return component;
    }

    @Override
    protected void initializeInjector() {
        // Built from the application component and this activity's module; getComponent returns
        // null until this has run.
        component = DaggerReportsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Writes nothing to the bundle, so the period state is not kept by this method.
     */
    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // A missing extra yields null, which is not Manager and so leads to the regular summary.
        userRole = (User.Role) getIntent().getSerializableExtra(INTENT_ARG_TYPE);
        // Starts at today and Month, the same date and period given to the start fragment.
        reportPeriodState = new ReportPeriodState(new Date(), ReportQuery.Period.Month);
        // Managers get the manager summary; every other role, or no role, gets
        // ReportSummaryFragment.
        if (userRole == User.Role.Manager) {
            setFragmentWithTag(ReportManagerSummaryFragment.newInstance(new Date(), ReportQuery.Period.Month), FRAGMENT_TAG);
        } else {
            setFragmentWithTag(ReportSummaryFragment.newInstance(new Date(), ReportQuery.Period.Month), FRAGMENT_TAG);
        }
    }

    @Override
    public void setPeriodState(Date date, ReportQuery.Period period) {
        // A new immutable state object replaces the old one instead of being changed in place.
        reportPeriodState = new ReportPeriodState(date, period);
    }

    @Override
    public ReportPeriodState getPeriodState() {
        return reportPeriodState;
    }

    @Override
    public void showCardsReport(Date date, ReportQuery.Period period) {
        addFragmentToBackStack(ReportCardsFragment.newInstance(date, period));
    }

    @Override
    public void showTransactionsReport(Date date, ReportQuery.Period period, String tag) {
        addFragmentToBackStack(ReportTransactionsFragment.newInstance(date, period));
    }

    @Override
    public void showLocationsReport(Date date, ReportQuery.Period period) {
        addFragmentToBackStack(ReportLocationsFragment.newInstance(date, period));
    }

    @Override
    public void showPaymentTypesReport(Date date, ReportQuery.Period period) {
        addFragmentToBackStack(ReportPaymentTypesFragment.newInstance(date, period));
    }

    @Override
    public void showTerminalsReport(Date date, ReportQuery.Period period) {
        addFragmentToBackStack(ReportTerminalsFragment.newInstance(date, period));
    }

    @Override
    public void showMerchantsReport(Date date, ReportQuery.Period period) {
        addFragmentToBackStack(ReportMerchantsFragment.newInstance(date, period));
    }

    @Override
    public void showDatePicker(Date date, ICallbackModel<Date> callback) {
        DatePickerFragment fragment = DatePickerFragment.newInstance(date);
        // The picked date is forwarded to callback.call.
        fragment.setListener(callback::call);
        fragment.show(getSupportFragmentManager(), "DatePicker");
    }

    @Override
    public void onBackPressed() {
        // Back pops one report at a time, synchronously; only with an empty back stack does the
        // default back handling run.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void doSearch(String query) {
        // If the current fragment is absent or not searchable, the instanceof test fails and the
        // query is dropped.
        BaseFragment fragment = getFragmentById(R.id.flFragment);
        if (fragment instanceof ISearchableView) {
            ((ISearchableView) fragment).doSearch(query);
        }
    }

    @Override
    protected void closeSearch() {
        BaseFragment fragment = getFragmentById(R.id.flFragment);
        if (fragment instanceof ISearchableView) {
            ((ISearchableView) fragment).closeSearch();
        }
    }

    /**
     * The role enum is stored as a serializable extra under INTENT_ARG_TYPE, where
     * initializeActivity reads it.
     */
    public static Intent getCallingIntent(Context context, User.Role userRole) {
        Intent intent = new Intent(context, ReportPhoneActivity.class);
        intent.putExtra(INTENT_ARG_TYPE, userRole);
        return intent;
    }

}
