/*
 * Defines the callbacks a payment transaction details screen supplies on top of the shared
 * load-data contract. These cover rendering a payment and its field list, showing merchant or
 * customer receipts, opening settings, requesting a Bluetooth device and opening a signature pad
 * for a payment id.
 */
package com.welrador.denovo.ui.payment.view;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IPaymentTransactionDetailsView extends ILoadDataView {

    void showPayment(final PaymentDejavoo payment);

    void showPaymentFields(List<BaseFieldViewModel> fields);

    FragmentManager getFragmentManager();

    void onShowDejaPaySettings();

    void showMerchantReceipt(final PaymentDejavoo payment);

    void showCustomerReceipt(final PaymentDejavoo payment);

    void onRequestBluetoothDevice();

    void viewSignaturePad(final long paymentId);
}
