/*
 * Declares a view contract for skipping a payment, receiving signature bytes, and blocking input.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IPaymentSignatureView extends ILoadDataView {
    void onPaymentSkipped();
    void onPaymentSigned(byte[] signature);
    void blockUI(boolean isBlocked);
}
