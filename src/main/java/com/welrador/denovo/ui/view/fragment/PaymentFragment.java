/*
 * Payment entry screen with three parts: a list of fields, a submit button that doubles as cancel,
 * and an action bar showing the terminal connection state. IPaymentView methods such as
 * renderPaymentParameters, setSubmitState and showReceipt update the screen. Navigation requests
 * go to the host activity through IPaymentListener, captured in fragmentAttached. A signature is
 * collected by starting a separate activity for a result, and onActivityResult passes the
 * signature bytes or null back to the presenter. The presenter and adapter come from the component
 * built in initializeInjector.
 */
package com.welrador.denovo.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerPaymentFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentFrComponent;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.ui.presenter.PaymentPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.activity.PaymentSignatureActivity;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IPaymentView;
import com.welrador.denovo.utils.KeyboardUtils;
import com.rey.material.widget.ProgressView;

import java.util.List;

import javax.inject.Inject;

public class PaymentFragment
    extends BaseLoadableListFragment<PaymentPresenter>
    implements IPaymentView {

    /**
     * Request code that onActivityResult matches to recognise the signature pad's reply.
     */
    private static final int CODE_SIGNATURE = 1000;

    @Inject
    FieldListAdapter fieldListAdapter;
    /**
     * Host callback; it stays null if the attached context does not implement IPaymentListener.
     */
    IPaymentListener controllerListener;

    @BindView(R.id.btnPaymentSubmit)
    BaseButton btnPaymentSubmit;
    @BindView(R.id.pvPaymentSubmitLoading)
    ProgressView pvPaymentSubmitLoading;

    /**
     * Holds the last state passed to setSubmitState. It is handed to the presenter on every button
     * press, and the presenter decides what the press means.
     */
    ButtonFieldViewModel.State paymentState = ButtonFieldViewModel.State.None;

    @Override
    protected int resLayout() {
        return R.layout.fragment_payment;
    }

    public PaymentFragment() {
        this.setRetainInstance(true);
    }

    @Override
    public void setSubmitState(ButtonFieldViewModel.State paymentState) {
        this.paymentState = paymentState;

        // None shows Submit with the spinner stopped and hidden. Any other state shows Cancel with
        // the spinner running.
        if (this.paymentState == ButtonFieldViewModel.State.None) {
            btnPaymentSubmit.setText(R.string.common_buttons_submit);

            pvPaymentSubmitLoading.stop();
            pvPaymentSubmitLoading.setVisibility(View.GONE);
        } else {
            btnPaymentSubmit.setText(R.string.common_buttons_cancel);
            pvPaymentSubmitLoading.setVisibility(View.VISIBLE);
            pvPaymentSubmitLoading.start();
        }
    }

    @Override
    public void renderPaymentParameters(List<BaseFieldViewModel> fields) {
        fieldListAdapter.setFields(fields);
    }

    @Override
    public void renderTransactionParameters(List<BaseFieldViewModel> fields) {
        // Replaces only part of the list. Fields are removed through removeFieldsWithPosition(2),
        // and the new transaction fields are appended after what remains.
        fieldListAdapter.removeFieldsWithPosition(2);
        fieldListAdapter.appendFields(fields);
    }

    @Override
    public void onRequestBluetoothDevice() {
        controllerListener.onRequestEnableBluetooth();
    }

    @Override
    public void viewPaymentSetting() {
        controllerListener.showPaymentSetting();
    }

    @Override
    public void refreshFields() {
        fieldListAdapter.refresh();
    }

    @Override
    public void viewBatches() {
        controllerListener.onBatchListClicked();
    }

    @Override
    public void viewSignaturePad(long id) {
        Intent intent = PaymentSignatureActivity.getCallingIntent(getContext(), id);
        startActivityForResult(intent, CODE_SIGNATURE);
    }

    @Override
    public void onUpdatedConnectionState(IDejavooTransport.State state) {
        // The state passed in is ignored; the bar is rebuilt from presenter.connectionState().
        initActionBar();
    }

    @Override
    public void onShowInventorySettings() {
        controllerListener.showInventorySettings();
    }

    @Override
    public void onShowNewInventory() {
        controllerListener.showNewInventorySettings();
    }

    @Override
    protected boolean initializeInjector() {
        PaymentFrComponent.HasPaymentFrDepends injector = getComponent(PaymentFrComponent.HasPaymentFrDepends.class);
        if (injector != null){
            DaggerPaymentFrComponent.builder()
                    .hasPaymentFrDepends(injector)
                    .build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void setupUI() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(fieldListAdapter);

        // The retry views come from the base class and are checked for null before the
        // payment-specific text is set.
        if (tvRetryText != null && btnRetry != null) {
            tvRetryText.setText(R.string.payments_details_retryText);
            btnRetry.setText(R.string.payments_details_retryButton);
        }

        btnPaymentSubmit.setOnClickListener(view -> {
            // Hides the keyboard, then briefly makes the button focusable so it takes focus away
            // from any focused input field.
            KeyboardUtils.hideSoft(view.getContext(), view);

            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setFocusableInTouchMode(false);

            presenter.clickedSendTransaction(paymentState);
        });
        // Starts in the idle submit state.
        setSubmitState(ButtonFieldViewModel.State.None);
    }

    @Override
    public void onResume() {
        super.onResume();
        initActionBar();
    }

    @Override
    protected void handleClickedRetry() {
        // Retry opens the payment settings instead of reloading, through the same listener call as
        // viewPaymentSetting.
        viewPaymentSetting();
    }

    private void initActionBar() {
        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.payments_details_actionBarTitle));

        // Adds one status icon per connection state, with no click action; Connected uses the
        // Bluetooth icon only when the transport is Bluetooth. Any other state adds no status
        // icon. The settings button is always added last.
        switch (presenter.connectionState()) {
            case Connecting:
                actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_terminal_switch_connecting, null));
                break;
            case Connected:
                if (presenter.transportType() == PaymentSettings.Connectivity.Bluetooth) {
                    actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_terminal_switch_bt_on, null));
                } else {
                    actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_terminal_switch_on, null));
                }
                break;
            case Disconnected:
                actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_terminal_switch_off, null));
                break;
        }

        actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_settings_white_48dp, (v) -> {
            presenter.clickedPaymentSettings();
        }));

        configureActionBar(actionBarModel);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // The instance is retained, so the initial load runs only on a fresh creation.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    public void showReceipt(DejavooTransactionResponse response) {
        // A response carrying a merchant or customer receipt goes to showReceiptContent; one with
        // neither goes to showReceipt.
        if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant) || response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            controllerListener.showReceiptContent(response);
        } else {
            controllerListener.showReceipt(response);
        }
    }

    @Override
    public void onShowInventories() {
        controllerListener.showInventories();
    }

    @Override
    public void onShowInventory() {
        controllerListener.showCurrentInventory();
    }

    @Override
    public void showCarts() {
        controllerListener.showCarts();
    }

    @Override
    public void showCurrentPayments() {
        controllerListener.showCurrentPayments();
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IPaymentListener) {
            this.controllerListener = (IPaymentListener) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The transaction is sent either way. On RESULT_OK it gets the returned bytes, or null
        // when no data intent came back or the intent lacks the extra. On any other result code it
        // gets null.
        if (requestCode == CODE_SIGNATURE) {
            byte[] signature = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    signature = data.getByteArrayExtra("com.example.INTENT_SIGNATURE");
                }
                presenter.sendTransaction(signature);
            } else {
                presenter.sendTransaction(null);
            }
        }
    }

    /**
     * Takes no arguments; everything else is loaded through the presenter.
     */
    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    /**
     * Navigation and device requests the host activity must handle. Several view callbacks above
     * forward to these one to one.
     */
    public interface IPaymentListener {
        void showPaymentSetting();
        void showReceipt(DejavooTransactionResponse response);
        void showReceiptContent(DejavooTransactionResponse response);
        void showCarts();
        void showCurrentPayments();

        void onRequestEnableBluetooth();
        void onBatchListClicked();

        void showInventories();
        void showCurrentInventory();
        void showInventorySettings();
        void showNewInventorySettings();
    }
}
