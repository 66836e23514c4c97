/*
 * Prints an X report after asking IInventoryAccessService about the PerformXReport permission.
 * Once the permission observable emits, PrintXReportUseCase runs and its response is shown to the
 * view as a receipt. Errors from the permission lookup and from the print are both turned into a
 * message from the default bundle. Only the print error is also logged.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.InventoryPermission;
import com.welrador.denovo.shop.domain.interactor.PrintXReportUseCase;
import com.welrador.denovo.shop.ui.view.IInventoryXReportView;
import com.welrador.denovo.ui.presenter.BasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class InventoryReportXPresenter extends BasePresenter<IInventoryXReportView> {

    final PrintXReportUseCase printXReportUseCase;
    final IInventoryAccessService accessService;

    @Inject
    public InventoryReportXPresenter(ILoggerService logger, PrintXReportUseCase printXReportUseCase, IInventoryAccessService accessService) {
        super(logger);

        this.printXReportUseCase = printXReportUseCase;
        this.accessService = accessService;
    }

    public void printReport() {
        // The print starts inside the onNext handler of isGrantedRx, so nothing is printed before
        // it emits. If a print is already executing, that emission starts nothing.
        accessService.isGrantedRx(InventoryPermission.PerformXReport).subscribe(granted -> {
            if (!printXReportUseCase.isExecuting()) {
                getView().onStartPrintingXReport();

                printXReportUseCase.execute(new Subscriber<DejavooTransactionResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger.e(e, "Print X Report failed");
                        getView().onFinishPrintingXReport();
                        showErrorMessageFromDefaultBundle(e);
                    }

                    @Override
                    public void onNext(DejavooTransactionResponse response) {
                        // The finish callback is sent here rather than in onCompleted. The view
                        // leaves its printing state as soon as a response arrives and then gets
                        // the receipt.
                        getView().onFinishPrintingXReport();
                        getView().showReceipt(response);
                    }
                });
            }
        }, e -> {
            // A failure of the permission lookup itself is shown to the user, but unlike a print
            // failure it is not logged.
            showErrorMessageFromDefaultBundle(e);
        });
    }

}
