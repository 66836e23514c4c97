/*
 * Declares the payment screen's view contract. It renders two separate field lists, one for
 * transaction parameters and one for payment parameters. It reports the state of the payment
 * transport connection, and lets the implementer change the submit button's state. It also covers
 * navigation to inventories, carts, receipts, batches, settings and the signature pad.
 * FragmentManager and Activity are exposed for callers that need Android context.
 */
package com.welrador.denovo.ui.view.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;

import java.util.List;

public interface IPaymentView extends ILoadDataView {
    void renderTransactionParameters(List<BaseFieldViewModel> fields);
    void renderPaymentParameters(List<BaseFieldViewModel> fields);
    /**
     * Takes the transport's own State enum directly, so any new state added to
     * IDejavooTransport.State reaches this callback.
     */
    void onUpdatedConnectionState(IDejavooTransport.State state);
    void onRequestBluetoothDevice();
    void onShowInventories();
    void onShowInventory();
    void onShowNewInventory();
    void onShowInventorySettings();
    void refreshFields();
    void viewPaymentSetting();
    /**
     * The payment is identified by a long id here, unlike the int ids used elsewhere in these
     * views.
     */
    void viewSignaturePad(long paymentId);
    void showCarts();
    /**
     * Receives the raw transport response object rather than a view model.
     */
    void showReceipt(DejavooTransactionResponse transaction);
    void showCurrentPayments();
    void viewBatches();
    void showConfirmationYesNo(String title, String message, ICallback yes, ICallback no);
    FragmentManager getFragmentManager();
    Activity getActivity();
    /**
     * Uses the state enum of ButtonFieldViewModel, tying the submit button to the field model
     * types.
     */
    void setSubmitState(ButtonFieldViewModel.State state);
}
