/*
 * Declares a paged transaction list view contract. It renders or appends transaction models, shows
 * or clears a filter, and renders a batch model. It can open one transaction and print either a
 * transaction receipt or a batch receipt. Action bar members come from IActionBarListener.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.view.activity.IActionBarListener;

import java.util.List;

public interface ITransactionListView extends ILoadDataView, IActionBarListener {
    void renderTransactions(List<TransactionViewModel> transactions);
    /**
     * Appends a further page to the list shown by renderTransactions.
     */
    void appendTransactions(List<TransactionViewModel> transactions);
    void loadingNextPage();
    void showFilter(String filter);
    void onClearedFilter();
    void viewTransaction(TransactionViewModel transaction);
    /**
     * Transaction receipts and batch receipts are printed through two separate callbacks, each
     * keyed by an int id.
     */
    void onClickedPrintTransactionReceipt(int transactionId);
    void onClickedPrintBatchReceipt(int transactionBatchId);
    void renderBatch(TransactionBatchViewModel batch);
}
