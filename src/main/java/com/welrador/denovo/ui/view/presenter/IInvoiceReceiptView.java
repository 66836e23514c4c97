/*
 * Receipt screen contract that draws a PDF page given as a Bitmap and receives a file path,
 * author, title and subject for the export.
 */
package com.welrador.denovo.ui.view.presenter;

import android.graphics.Bitmap;

import com.welrador.denovo.ui.view.IActionButtonView;

public interface IInvoiceReceiptView extends ILoadDataView, IActionButtonView, IStorageGrantsView {
    void renderPdfPage(Bitmap bitmap);

    void onExportReceipt(String filePath, String author, String title, String subject);
}
