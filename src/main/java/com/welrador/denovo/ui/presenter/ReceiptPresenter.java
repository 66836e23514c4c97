/*
 * Shows a transaction or batch receipt as HTML and exports it for sharing. initialize restores the
 * batch or transaction from StateManager under the key BATCH or TRANSACTION. It then either shows
 * HTML that was passed in or fetches it through getTransactionReceipt, whose subscriber stores the
 * result in contentHtml. exportReceipt sends that stored HTML to exportTransactionReceipt. On
 * success the view gets a subject and body built from the restored view models, plus the exported
 * file name. initialize must run first, because the export path and the text builders read the
 * state it sets.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.ui.model.DollarPriceFormat;
import com.welrador.denovo.ui.model.FullDateFormat;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.IReceiptView;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class ReceiptPresenter extends BasePresenter<IReceiptView> implements Presenter {
    private final UseCase<ReceiptSection> getTransactionReceipt;
    private final UseCase exportTransactionReceipt;
    private final IUserService userService;
    private final StateManager stateManager;

    private TransactionBatchViewModel batch;
    private TransactionViewModel transaction;
    private int receiptId;
    private ReceiptType receiptType;
    /**
     * Set either from initialize's argument or from the fetched result, and sent by exportReceipt.
     * It stays null until one of those happens.
     */
    private String contentHtml;

    @Inject
    public ReceiptPresenter(@Named("getTransactionReceipt") UseCase getTransactionReceipt, @Named("exportTransactionReceipt") UseCase exportTransactionReceipt, ILoggerService loggerService, IUserService userService, StateManager stateManager) {
        super(loggerService);

        this.getTransactionReceipt = getTransactionReceipt;
        this.exportTransactionReceipt = exportTransactionReceipt;
        this.userService = userService;
        this.stateManager = stateManager;
    }

    public void initialize(int receiptId, ReceiptType receiptType, String contentHtml) {
        showViewLoading();

        this.receiptId = receiptId;
        this.receiptType = receiptType;

        // Only the view model for this type is built, and the other stays null. Later code picks
        // between them with the same receiptType test.
        if(receiptType == ReceiptType.Batch) {
            batch = new TransactionBatchViewModel(view.context(), (TransactionBatch) stateManager.restore("BATCH"), new FullDateFormat(), new DollarPriceFormat());
        } else {
            transaction = new TransactionViewModel(view.context(), (Transaction) stateManager.restore("TRANSACTION"), new FullDateFormat(), new DollarPriceFormat());
        }

        // When no HTML is passed in, the type picks the section: null for a batch, Merchant or
        // Customer for transactions. Any other type starts no request.
        if(StringUtils.isEmptyOrNull(contentHtml)) {
            if(receiptType == ReceiptType.Batch) {
                getTransactionReceipt.execute(new TransactionReceiptSubscriber(), null);
            } else if(receiptType == ReceiptType.Transaction_Merchant) {
                getTransactionReceipt.execute(new TransactionReceiptSubscriber(), ReceiptSection.Merchant);
            } else if(receiptType == ReceiptType.Transaction_Customer) {
                getTransactionReceipt.execute(new TransactionReceiptSubscriber(), ReceiptSection.Customer);
            }
        } else {
            // Loading ends here because no subscriber runs in this branch.
            view.showReceipt(contentHtml);
            this.contentHtml = contentHtml;
            hideViewLoading();
        }
    }

    public void exportReceipt() {
        // Without storage grants the view is only asked to request them. This method does not
        // retry the export by itself.
        if(view.hasStorageGrants()) {
            // If an export is already running, a second call does nothing.
            if(!exportTransactionReceipt.isExecuting()) {
                showViewLoading();

                exportTransactionReceipt.execute(new ExportReceiptSubscriber(), contentHtml);
            }
        } else {
            view.requestStorageGrants();
        }
    }

    @Override
    public void resume() {
        logger.d("Resume");
    }

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        getTransactionReceipt.unsubscribe();
        exportTransactionReceipt.unsubscribe();
    }

    /**
     * A batch body lists TPN, batch number, batch amount and date. A transaction body lists the
     * parent batch's TPN and number with the transaction's own date. The merchant line appears
     * only for users who are not merchants.
     */
    private String bodyForReceipt() {
        StringBuilder stringBuilder = new StringBuilder();

        TransactionBatchViewModel batchModel = receiptType == ReceiptType.Batch ? batch : transaction.batch();

        if(!userService.isUserMerchant()) {
            stringBuilder.append("Merchant: " + batchModel.merchant().merchantName() + "\n");
        }

        if(receiptType == ReceiptType.Batch) {
            stringBuilder.append("TPN: " + batchModel.terminal() + "\n");
            stringBuilder.append("Batch number: " + batchModel.numberBatch() + "\n");
            stringBuilder.append("Batch amount: " + batchModel.amount() + "\n");
            stringBuilder.append("Date: " + batchModel.date() + "\n");
        } else {
            stringBuilder.append("TPN: " + batchModel.terminal() + "\n");
            stringBuilder.append("Batch number: " + batchModel.numberBatch() + "\n");
            stringBuilder.append("Date: " + transaction.date() + "\n");
        }

        stringBuilder.append("\nReceipt file in attachment\n");

        return stringBuilder.toString();
    }

    /**
     * For a non-merchant user and a batch, the subject is the prefix, Batch Report, merchant name,
     * terminal, amount and date, each followed by a space, so it ends with a trailing space.
     */
    private String subjectForReceipt() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Denovo. ");

        TransactionBatchViewModel batchModel;

        if(receiptType == ReceiptType.Batch) {
            batchModel = batch;
            stringBuilder.append("Batch Report. ");
        } else {
            stringBuilder.append("Receipt. ");
            batchModel = transaction.batch();
        }

        if(!userService.isUserMerchant()) {
            stringBuilder.append(batchModel.merchant().merchantName() + " ");
        }

        if(receiptType == ReceiptType.Batch) {
            stringBuilder.append(batchModel.terminal() + " ");
            stringBuilder.append(batchModel.amount() + " ");
            stringBuilder.append(batchModel.date() + " ");
        } else {
            stringBuilder.append(batchModel.terminal() + " ");
            stringBuilder.append(batchModel.numberBatch() + " ");
            stringBuilder.append(transaction.date() + " ");
        }

        return stringBuilder.toString();
    }

    private class ExportReceiptSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onNext(String fileName) {
            logger.d("Exported filepath: %s", fileName);
            // Subject and body are built only at this point, from state set in initialize, and
            // passed with the export-to label and the exported path.
            view.onExportReceipt(view.context().getString(R.string.receipt_export_to), subjectForReceipt(), bodyForReceipt(), fileName);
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

    private class TransactionReceiptSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onNext(String contentHtml) {
            view.showReceipt(contentHtml);
            // Stores the fetched HTML so exportReceipt has content to send.
            ReceiptPresenter.this.contentHtml = contentHtml;
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Get receipt failed");
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

}
