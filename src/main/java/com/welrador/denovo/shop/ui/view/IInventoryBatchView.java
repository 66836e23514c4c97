/*
 * Contract for a batch-closing screen: start and finish callbacks for closing a batch, plus
 * showReceipt for the payment terminal's transaction response.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryBatchView extends ILoadDataView {
    void onStartClosingBatch();

    void onFinishClosingBatch();

    void showReceipt(DejavooTransactionResponse receipt);
}
