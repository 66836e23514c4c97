/*
 * Billing service payment contract that opens a URL and reports success.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IPaymentBillingServiceView extends ILoadDataView {
    void showUrl(String url);
    void showSuccess();
}
