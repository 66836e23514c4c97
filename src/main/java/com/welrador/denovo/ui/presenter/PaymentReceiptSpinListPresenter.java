/*
 * Builds the list of receipt pages for a transaction and passes it to the view. The merchant
 * receipt comes first, then the customer receipt; each is added only when the response has it,
 * after being converted to HTML together with the response's signature. An empty History entry
 * always comes last, so the view gets the pages in a fixed order.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.IPaymentReceiptSpinListView;
import com.welrador.denovo.utils.ReceiptsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentReceiptSpinListPresenter extends BasePresenter<IPaymentReceiptSpinListView> implements Presenter {
    private final StateManager stateManager;

    @Inject
    public PaymentReceiptSpinListPresenter(ILoggerService loggerService, StateManager stateManager) {
        super(loggerService);
        this.stateManager = stateManager;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * With neither receipt present, the list still holds the History entry, so the view always
     * receives at least one item.
     */
    public void initialize(DejavooTransactionResponse response) {
        List<ReceiptSpin> receiptSpinList = new ArrayList<>();

        if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)){
            String receipt = response.getReceipt(DejavooTransactionResponse.ReceiptType.Merchant);
            // Both receipts are converted with the same signature bytes from the response.
            receipt = ReceiptsHelper.htmlFromDejavooReceipt(receipt, response.getSign());
            receiptSpinList.add(new ReceiptSpin(ReceiptSection.Merchant, receipt));
        }

        if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)){
            String receipt = response.getReceipt(DejavooTransactionResponse.ReceiptType.Customer);
            receipt = ReceiptsHelper.htmlFromDejavooReceipt(receipt, response.getSign());
            receiptSpinList.add(new ReceiptSpin(ReceiptSection.Customer, receipt));
        }

        // History carries empty content; unlike the receipt entries, it is not built from the
        // response.
        receiptSpinList.add(new ReceiptSpin(ReceiptSection.History, ""));

        view.renderReceipts(receiptSpinList);
    }
}
