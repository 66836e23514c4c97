/*
 * Contract for an X report screen: start and finish callbacks around printing, plus showReceipt
 * for the terminal response.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryXReportView extends ILoadDataView {
    void onStartPrintingXReport();

    void onFinishPrintingXReport();

    void showReceipt(DejavooTransactionResponse receipt);
}
