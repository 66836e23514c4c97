/*
 * Declares a view contract that receives receipt HTML and export strings, and also carries every
 * member of ILoadDataView and IStorageGrantsView.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IPaymentReceiptSpinView extends ILoadDataView, IStorageGrantsView {
    void showReceipt(String html);

    void onExportReceipt(String fileName,
                         String title,
                         String subject,
                         String body);
}
