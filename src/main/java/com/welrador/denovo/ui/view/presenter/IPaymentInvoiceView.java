/*
 * Invoice payment contract that opens a payment URL.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IPaymentInvoiceView extends ILoadDataView {
    void showUrl(String url);
}
