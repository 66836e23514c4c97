/*
 * Shows the details of one payment as a refreshable list of field rows; the presenter loads the
 * payment by id and hands field view models back through showPaymentFields. The payment id reaches
 * the presenter from newInstance or, after recreation, from the arguments. Navigation to receipts,
 * the local payment receipt and payment settings is passed to a host implementing
 * CurrentPaymentsFragment.ICurrentPaymentsListener. Signature capture runs as a separate activity
 * whose result is forwarded to the presenter's sendTransaction.
 */
package com.welrador.denovo.ui.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.di.components.fragments.DaggerPaymentTransactionDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentTransactionDetailsFrComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.payment.presenter.PaymentTransactionDetailsPresenter;
import com.welrador.denovo.ui.payment.view.IPaymentTransactionDetailsView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.activity.PaymentSignatureActivity;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;

import java.util.List;

import javax.inject.Inject;

public class PaymentTransactionDetailsFragment extends BaseRefreshableListFragment<PaymentTransactionDetailsPresenter>
        implements IPaymentTransactionDetailsView {

    /**
     * Request code that ties the signature activity started in viewSignaturePad to the result
     * handled in onActivityResult.
     */
    private static final int CODE_SIGNATURE = 1000;

    private static final String ARG_PAYMENT_ID = "payment_id";

    @Override
    protected boolean initializeInjector() {
        // Returns false without injecting when the host exposes no dependency component, so
        // adapter and presenter are left unset in that case.
        PaymentTransactionDetailsFrComponent.HasPaymentTransactionDetailsFrDepends depends = getComponent(PaymentTransactionDetailsFrComponent.HasPaymentTransactionDetailsFrDepends.class);
        if (depends != null)
            DaggerPaymentTransactionDetailsFrComponent.builder()
                    .hasPaymentTransactionDetailsFrDepends(depends)
                    .build()
                    .inject(this);
        else
            return false;
        return true;
    }

    @Inject
    FieldListAdapter adapter;

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // The field is null when the system recreates the fragment through its no-argument
        // constructor, so the id is read back from the arguments; an id that is already set is
        // kept.
        if (paymentId == null && getArguments() != null) {
            paymentId = getArguments().getString(ARG_PAYMENT_ID);
        }
        presenter.initialize(paymentId);
    }

    @Override
    protected void setupUI() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);
        // Pull-to-refresh and every onResume both ask the presenter to reload.
        refresh.setOnRefreshListener(() -> presenter.doRefresh());
    }

    @Override
    public void showPaymentFields(List<BaseFieldViewModel> fields) {
        adapter.setFields(fields);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Payment Details");
        configureActionBar(actionBarModel);
        presenter.doRefresh();
    }

    @Override
    public void fragmentAttached(Context context) {
        // The listener is set only when the host activity implements the interface; the receipt,
        // payment and settings callbacks below call it directly, so they need such a host.
        if (context instanceof CurrentPaymentsFragment.ICurrentPaymentsListener) {
            controllerListener = (CurrentPaymentsFragment.ICurrentPaymentsListener) context;
        }
    }

    @Override
    public void showCustomerReceipt(PaymentDejavoo payment) {
        controllerListener.showReceipts(payment);
    }

    @Override
    public void showMerchantReceipt(PaymentDejavoo payment) {
        controllerListener.showReceipts(payment);
    }


    @Override
    public void onRequestBluetoothDevice() {

    }


    @Override
    public void showPayment(PaymentDejavoo payment) {
        controllerListener.showLocalPaymentReceipt(payment);
    }

    @Override
    public void onShowDejaPaySettings() {
        controllerListener.showPaymentSetting();
    }

    @Override
    public void viewSignaturePad(long payId) {
        startActivityForResult(PaymentSignatureActivity.getCallingIntent(getContext(), payId), CODE_SIGNATURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any signature result leads to exactly one sendTransaction call. RESULT_OK with data
        // passes the signature bytes, RESULT_OK without data passes null, and a cancel or any
        // other result code also passes null. Other request codes are ignored here.
        if (requestCode == CODE_SIGNATURE) {
            byte[] byteArray = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    byteArray = data.getByteArrayExtra("com.example.INTENT_SIGNATURE");
                }
                presenter.sendTransaction(byteArray);
            } else {
                presenter.sendTransaction(null);
            }
        }
    }

    /**
     * paymentId is set here and kept in the arguments so initialize() can read it after recreation.
     */
    public static PaymentTransactionDetailsFragment newInstance(String paymentID) {
        PaymentTransactionDetailsFragment v = new PaymentTransactionDetailsFragment();
        v.paymentId = paymentID;
        Bundle args = new Bundle();
        args.putString(ARG_PAYMENT_ID, paymentID);
        v.setArguments(args);
        return v;
    }

    String paymentId;

    CurrentPaymentsFragment.ICurrentPaymentsListener controllerListener;
}
