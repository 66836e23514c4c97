/*
 * Shows the receipts of one card payment as tabs over a pager. The transaction response arrives as
 * a fragment argument, initialize passes it to the presenter, and the presenter calls back
 * renderReceipts with a list of ReceiptSpin items. Each item becomes a page: a receipt page for
 * Merchant and Customer, or a payment history page looked up by the response's reference id. The
 * instance is retained, so paymentResponse survives recreation and the presenter is not
 * initialized twice. When add is enabled, the action bar's add button reports to the host activity
 * through IPaymentReceiptSpinListListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentReceiptSpinListFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentReceiptSpinListFrComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.ui.presenter.PaymentReceiptSpinListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.presenter.IPaymentReceiptSpinListView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentReceiptSpinListFragment extends BaseLoadableFragment<PaymentReceiptSpinListPresenter> implements IPaymentReceiptSpinListView {

    /**
     * Implemented by the host activity; fragmentAttached keeps it only when the context implements
     * this interface.
     */
    public interface IPaymentReceiptSpinListListener {
        void onClosedReceipt();
    }

    @BindView(R.id.stlTabs)
    SmartTabLayout stlTabs;
    @BindView(R.id.vpReceipts)
    ViewPager vpReceipts;
    private static final String ARG_PAYMENT_RESPONSE = "ARGUMENT_PAYMENT_RESPONSE";
    private static final String ARG_ADD_ENABLED = "ARGUMENT_ADD_ENABLED";

    DejavooTransactionResponse paymentResponse;
    IPaymentReceiptSpinListListener controllerListener;
    /**
     * Decides in onResume whether the add button appears; the factories set both the field and the
     * argument, and initialize reads it back from the arguments.
     */
    private boolean isAddEnabled;

    public static PaymentReceiptSpinListFragment newInstance(DejavooTransactionResponse paymentReponse) {
        PaymentReceiptSpinListFragment fragment = new PaymentReceiptSpinListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAYMENT_RESPONSE, paymentReponse);
        fragment.isAddEnabled = true;
        arguments.putBoolean(ARG_ADD_ENABLED, true);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Stores the payment's transaction response under the same argument key as the other factory,
     * so initialize treats both alike; only the add flag differs.
     */
    public static PaymentReceiptSpinListFragment newInstance(PaymentDejavoo paymentDejavoo) {
        PaymentReceiptSpinListFragment fragment = new PaymentReceiptSpinListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAYMENT_RESPONSE, paymentDejavoo.getTransactionReponse());
        fragment.isAddEnabled = false;
        arguments.putBoolean(ARG_ADD_ENABLED, false);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_receipt_list;
    }

    @Override
    protected void setupUI() {
        hideActionButton();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.presenter.setView(this);
        // Reading the flag back from the arguments covers an instance the system rebuilt from its
        // arguments, where the field set in newInstance would be back at its default of false.
        isAddEnabled = getArguments().getBoolean(ARG_ADD_ENABLED);

        // Arguments are read and the presenter initialized on first creation or when the instance
        // is new. Because the instance is retained, paymentResponse keeps its value across a
        // configuration change and the presenter is not initialized twice.
        if (savedInstanceState == null || paymentResponse == null) {
            paymentResponse = (DejavooTransactionResponse) getArguments().getSerializable(ARG_PAYMENT_RESPONSE);
            this.presenter.initialize(paymentResponse);
        }
    }

    /**
     * Builds this fragment's component from the dependencies the host exposes and injects the
     * logger and presenter; returns false and injects nothing when the host exposes none.
     */
    @Override
    protected boolean initializeInjector() {
        PaymentReceiptSpinListFrComponent.HasPaymentReceiptSpinListFrDepends dependentComponent = getComponent(PaymentReceiptSpinListFrComponent.HasPaymentReceiptSpinListFrDepends.class);

        if (dependentComponent != null) {
            DaggerPaymentReceiptSpinListFrComponent.builder().hasPaymentReceiptSpinListFrDepends(dependentComponent).build()
                .inject(this);
            return true;
        }

        return false;
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IPaymentReceiptSpinListListener) {
            controllerListener = (IPaymentReceiptSpinListListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Receipts");
        if (isAddEnabled) {
            actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_add_white_48dp, v -> controllerListener.onClosedReceipt()));
        }
        configureActionBar(actionBarModel);
    }

    public PaymentReceiptSpinListFragment() {
        // Keeps this instance across configuration changes, which is what lets fields such as
        // paymentResponse outlive recreation without being saved.
        setRetainInstance(true);
    }

    /**
     * Each call builds a new adapter from the list and sets it on the pager before binding the tab
     * strip, so the tabs are built from this adapter's pages and titles.
     */
    @Override
    public void renderReceipts(List<ReceiptSpin> paymentReceipts) {
        ReceiptsPageAdapter adapter = new ReceiptsPageAdapter(getChildFragmentManager());
        adapter.setPaymentReceipts(paymentReceipts);
        vpReceipts.setAdapter(adapter);
        stlTabs.setViewPager(vpReceipts);
    }

    class ReceiptsPageAdapter extends FragmentPagerAdapter {
        /**
         * Only the keys are used and every value is null; the LinkedHashMap keeps list order for
         * positions and keeps one entry for items that are equal.
         */
        private Map<ReceiptSpin, BaseFragment> receipts = new LinkedHashMap<>();

        public ReceiptsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ReceiptSpin receiptContent = getReceiptContentByPosition(position);

            // Merchant and Customer share one page type that receives the item, while History
            // ignores the item and shows the history for this payment's reference id.
            switch (receiptContent.section()) {
                case Merchant:
                case Customer:
                    return PaymentReceiptSpinFragment.newInstance(receiptContent);
                case History:
                    return PaymentHistoryFragment.newInstance(paymentResponse.getReferenceId(), true);
            }
            return null;
        }

        @Override
        public int getCount() {
            return receipts.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            ReceiptSpin receiptContent = getReceiptContentByPosition(position);
            ReceiptSection section = receiptContent.section();
            switch (section) {
                case Merchant:
                    return "Merchant";
                case Customer:
                    return "Customer";
                case History:
                    return "History";
            }

            return "";
        }

        /**
         * Walks the keys in insertion order and returns the one at the index, e.g. for [Merchant,
         * Customer, History] position 1 returns the Customer item after one step; a position at or
         * past the size throws.
         */
        private ReceiptSpin getReceiptContentByPosition(int position) {
            int current = 0;
            for (ReceiptSpin key : receipts.keySet()) {
                if (current == position) {
                    return key;
                }
                current++;
            }
            throw new RuntimeException();
        }

        /**
         * Replaces the map instead of clearing it, then notifies the pager so it asks for the
         * count and titles again.
         */
        public void setPaymentReceipts(List<ReceiptSpin> paymentReceipts) {
            receipts = new LinkedHashMap<>();
            for (ReceiptSpin paymentReceipt : paymentReceipts) {
                receipts.put(paymentReceipt, null);
            }
            notifyDataSetChanged();
        }
    }


}
