/*
 * Shows a transaction's reports as tabs: a ViewPager fed by an inner adapter, with a
 * SmartTabLayout strip above it. The transaction id stored by newInstance is read during injection
 * and handed to the presenter, which later calls renderReport with the available report types. The
 * adapter builds each tab's receipt or details fragment on first request and caches it. The share
 * action and currentReportType both find the visible tab through that adapter.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerTransactionReportFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionReportFrComponent;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.ui.model.TransactionReportViewModel;
import com.welrador.denovo.ui.presenter.TransactionReportPresenter;
import com.welrador.denovo.ui.view.presenter.IReceiptView;
import com.welrador.denovo.ui.view.presenter.ITransactionDetailsView;
import com.welrador.denovo.ui.view.presenter.ITransactionReportView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TransactionReportFragment extends BaseLoadableFragment<TransactionReportPresenter> implements ITransactionReportView {

    private static final String ARGUMENT_KEY_TRANSACTION_ID = "com.welrador.denovo.ARGUMENT_TRANSACTION_ID";

    @BindView(R.id.stlTabs)
    SmartTabLayout stlTabs;
    @BindView(R.id.vpContent)
    ViewPager vpContent;

    private int transactionId;

    /**
     * Replaced on every renderReport and null until the first report arrives, which is why the
     * share handler checks it.
     */
    ReportPagerAdapter adapter;

    @Override
    public void renderReport(TransactionReportViewModel data) {
        // A new adapter starts with an empty cache, so every tab fragment is built again for the
        // new data.
        adapter = new ReportPagerAdapter(getChildFragmentManager(), data);
        vpContent.setAdapter(adapter);

        if (data.isAvailableAtLeastOneReceipt()) {
            stlTabs.setVisibility(View.VISIBLE);
        } else {
            stlTabs.setVisibility(View.GONE);
        }

        // The tab strip takes its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        stlTabs.setViewPager(vpContent);
    }

    /**
     * Maps the pager's current page to its report type; expects renderReport to have set the
     * adapter first.
     */
    @Override
    public TransactionReportViewModel.ReportType currentReportType() {
        return adapter.getReportTypeByPosition(vpContent.getCurrentItem());
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_tabs;
    }

    @Override
    protected void setupUI() {
        // Keeps up to three pages on each side of the current one alive, so moving between the
        // three report types the adapter handles does not rebuild them.
        vpContent.setOffscreenPageLimit(3);

        // Stays hidden until renderReport knows whether any receipt exists.
        stlTabs.setVisibility(View.GONE);

        // Настраиваем кнопки действий
        showActionButton(R.drawable.ic_share_white_48dp, (view) -> {
            if (adapter == null) {
                return;
            }
            // getItem returns the cached fragment for this position, creating it if needed. The
            // two checks run independently, so a fragment implementing both interfaces exports
            // both.
            Fragment f = adapter.getItem(vpContent.getCurrentItem());
            if (f instanceof IReceiptView) {
                ((IReceiptView)f).exportReceipt();
            }

            if (f instanceof ITransactionDetailsView) {
                ((ITransactionDetailsView)f).exportDetails();
            }
        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // A non-null bundle means the fragment is being restored; because the instance is
        // retained, the load is not started again.
        if (savedInstanceState == null) {
            presenter.initialize(this.transactionId);
        }
    }

    @Override
    protected boolean initializeInjector() {

        // Requires the arguments set by newInstance, since getArguments is null otherwise. The id
        // is read here so that initialize can pass it to the presenter.
        transactionId = getArguments().getInt(ARGUMENT_KEY_TRANSACTION_ID);
        TransactionReportFrComponent.HasTransactionReportFrDepends hasDepends = getComponent(TransactionReportFrComponent.HasTransactionReportFrDepends.class);
        // Returns false when no host supplies the dependencies, leaving the fragment uninjected.
        if (hasDepends != null) {
            DaggerTransactionReportFrComponent.builder()
                    .hasTransactionReportFrDepends(hasDepends)
                    .build().inject(this);
            return true;
        }
        return false;
    }

    @Override protected void handleClickedRetry() {
        presenter.initialize(this.transactionId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public TransactionReportFragment() {
        // Keeps this fragment object, with its presenter, adapter and id, across configuration
        // changes instead of recreating it.
        setRetainInstance(true);
    }

    public static TransactionReportFragment newInstance(int transactionId) {
        TransactionReportFragment fragment = new TransactionReportFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_KEY_TRANSACTION_ID, transactionId);
        fragment.setArguments(bundle);

        return fragment;
    }

    class ReportPagerAdapter extends FragmentPagerAdapter {

        /**
         * Cache of tab fragments keyed by report type, so repeated getItem calls for one type
         * return the same instance.
         */
        private Map<TransactionReportViewModel.ReportType, BaseFragment> fragments;
        private TransactionReportViewModel report;
        List<TransactionReportViewModel.ReportType> reportTypes;

        public ReportPagerAdapter(FragmentManager fm, TransactionReportViewModel report) {
            super(fm);
            this.report = report;
            this.reportTypes = report.getAvailableReports();
            fragments = new LinkedHashMap<>();
        }

        @Override
        public Fragment getItem(int position) {
            // For example, with reportTypes [MerchantReceipt, TransactionDetails], position 1
            // gives TransactionDetails and so a details fragment for transactionId.
            TransactionReportViewModel.ReportType reportType = reportTypes.get(position);

            // Создания экземпляра фрагмента для таба

            if (!fragments.containsKey(reportType)) {
                BaseLoadableFragment f = null;

                switch (reportType) {
                    case MerchantReceipt:
                        f = ReceiptFragment.newInstance(transactionId, ReceiptType.Transaction_Merchant, report.merchantReceipt());
                        break;
                    case CustomerReceipt:
                        f = ReceiptFragment.newInstance(transactionId, ReceiptType.Transaction_Customer, report.customerReceipt());
                        break;
                    case TransactionDetails:
                        f = TransactionDetailsFragment.newInstance(transactionId);
                        break;
                }

                fragments.put(reportType, f);
            } else {
                logger.d("Log");
            }

            // Получение ранее созданного экземпляра фрагмента для таба
            return fragments.get(reportType);
        }

        public TransactionReportViewModel.ReportType getReportTypeByPosition(int position) {
            return reportTypes.get(position);
        }

        @Override
        public int getCount() {
            return reportTypes != null ? reportTypes.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            TransactionReportViewModel.ReportType type = reportTypes.get(position);
            return report.toReportTypeString(type);
        }

        /**
         * POSITION_NONE makes the pager treat every page as removed on a data change, so it
         * rebuilds them all.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
