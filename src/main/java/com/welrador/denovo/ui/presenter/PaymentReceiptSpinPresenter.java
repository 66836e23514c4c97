/*
 * Shows a receipt's HTML and exports it to a file that the view can then pass on. initialize takes
 * the HTML from the ReceiptSpin and stores it in contentHtml, and exportReceipt later hands that
 * HTML to the export use case, so initialize must run before any export. An export first checks
 * storage grants and asks the view for them if they are missing. ExportReceiptSubscriber gives the
 * view the resulting file path together with a localized target string and a fixed subject and
 * body, and destroy unsubscribes the use case.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.ui.view.presenter.IPaymentReceiptSpinView;

import javax.inject.Inject;
import javax.inject.Named;

public class PaymentReceiptSpinPresenter extends BasePresenter<IPaymentReceiptSpinView> implements Presenter {
    private final UseCase exportTransactionReceipt;
    /**
     * Receipt HTML last shown and the payload for exportReceipt; it is null until initialize runs.
     */
    private String contentHtml;
    private ReceiptSpin receiptSpin;

    @Inject
    public PaymentReceiptSpinPresenter(ILoggerService logger, @Named("exportTransactionReceipt") UseCase exportTransactionReceipt) {
        super(logger);

        this.exportTransactionReceipt = exportTransactionReceipt;
    }

    public void initialize(ReceiptSpin spin) {
        showViewLoading();

        contentHtml = spin.receipt();

        view.showReceipt(contentHtml);

        hideViewLoading();
    }

    public void exportReceipt() {
        // Without grants the export is not started at all, so the caller has to call exportReceipt
        // again once the grants are given.
        if (!view.hasStorageGrants()) {
            view.requestStorageGrants();

            return;
        }

        // The isExecuting guard means a second tap during a running export does not start another
        // one and does not call showViewLoading again.
        if (!exportTransactionReceipt.isExecuting()) {
            showViewLoading();

            exportTransactionReceipt.execute(new ExportReceiptSubscriber(), contentHtml);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        exportTransactionReceipt.unsubscribe();
    }

    /**
     * Builds the plain-text body: "Receipt", a blank line, then the attachment note, with each
     * line ending in a newline.
     */
    private String bodyForReceipt() {
        StringBuilder body = new StringBuilder();

        body.append("Receipt");
        body.append("\n");
        body.append("\nReceipt file in attachment");
        body.append("\n");

        return body.toString();
    }

    private String subjectForReceipt() {
        return "Receipt";
    }

    private class GetReceiptFromSpinSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onNext(String receipt) {
            // keep the receipt for a later export
            contentHtml = receipt;

            view.showReceipt(receipt);
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "getReceiptFromSpin");

            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    private class ExportReceiptSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onNext(String filepath) {
            logger.d("Exported filepath='%s'", filepath);

            // The target string, subject and body go to the view together with the exported path,
            // and hideViewLoading then follows in onCompleted or onError.
            view.onExportReceipt(
                    view.context().getString(R.string.receipt_export_to),
                    subjectForReceipt(),
                    bodyForReceipt(),
                    filepath
            );
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Export receipt failed");

            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }
}
