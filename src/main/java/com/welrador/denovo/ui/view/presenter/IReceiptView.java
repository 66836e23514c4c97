/*
 * Declares a receipt view contract that shows HTML, starts an export and receives the export
 * strings. It also includes storage-grant and action-button members.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.IActionButtonView;

public interface IReceiptView extends ILoadDataView, IStorageGrantsView, IActionButtonView {
    void showReceipt(String html);
    void exportReceipt();
    /**
     * Receives the export result as a file name, title, subject and body.
     */
    void onExportReceipt(String fileName,
                         String title,
                         String subject,
                         String body);
}
