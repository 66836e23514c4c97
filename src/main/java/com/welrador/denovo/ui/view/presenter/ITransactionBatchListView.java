/*
 * Declares a paged batch list view contract. It renders or appends batch models, toggles the
 * clear-filters control and shows a filter string. It also opens filters or a single batch, and
 * prints a batch receipt. Action bar and action button members come from its parents.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;
import com.welrador.denovo.ui.view.activity.IActionBarListener;

import java.util.List;

public interface ITransactionBatchListView extends ILoadDataView, IActionBarListener, IActionButtonView {
    void renderBatches(List<TransactionBatchViewModel> batches);
    /**
     * Appends a further page after the batches already shown, while renderBatches replaces the
     * list.
     */
    void appendBatches(List<TransactionBatchViewModel> batches);
    void loadingNextPage();
    void enabledClearFilters(boolean enabled);
    void viewFilters();
    void viewBatch(TransactionBatchViewModel batch);
    void showFilter(String filter);
    /**
     * The batch to print is identified only by its int id.
     */
    void onPrintBatchReceipt(int prevBatchId);
}
