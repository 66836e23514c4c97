/*
 * Declares a transaction details view contract that renders one transaction model, exports its
 * details and starts receipt printing.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

public interface ITransactionDetailsView extends ILoadDataView, IActionButtonView {
    void renderTransaction(TransactionViewModel transaction);
    void exportDetails();
    /**
     * Receives the export result as a file name, title and a single content string.
     */
    void onExportDetails(String fileName,
                         String title,
                         String content);
    void onClickedPrintReceipt();
}
