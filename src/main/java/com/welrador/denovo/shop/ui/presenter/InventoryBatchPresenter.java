/*
 * Closes the current payment batch, but only after an inventory permission check. The permission
 * observable gates the close-batch use case. Its response goes to the view as a receipt. Failures
 * from either the permission check or the close are shown through the default message bundle.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.InventoryPermission;
import com.welrador.denovo.shop.domain.interactor.CloseBatchInventoryUseCase;
import com.welrador.denovo.shop.ui.view.IInventoryBatchView;
import com.welrador.denovo.ui.presenter.BasePresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class InventoryBatchPresenter extends BasePresenter<IInventoryBatchView> {

    final CloseBatchInventoryUseCase closeBatchInventoryUseCase;
    final IInventoryAccessService accessService;

    @Inject
    public InventoryBatchPresenter(ILoggerService logger, CloseBatchInventoryUseCase closeBatchInventoryUseCase, IInventoryAccessService accessService) {
        super(logger);
        this.closeBatchInventoryUseCase = closeBatchInventoryUseCase;
        this.accessService = accessService;
    }

    public void closeBatch() {
        // The lambda runs whenever isGrantedRx emits and never reads the emitted value b. A
        // refusal reaches the user only if it arrives on the error path.
        accessService.isGrantedRx(InventoryPermission.CloseBatch)
                .subscribe(b -> {
                    // A close already in progress makes a repeat request a no-op.
                    if(!closeBatchInventoryUseCase.isExecuting()) {
                        getView().onStartClosingBatch();
                        // The closing state ends in onNext or onError, not onCompleted. The view
                        // leaves it once a response or an error arrives.
                        closeBatchInventoryUseCase.execute(new Subscriber<DejavooTransactionResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                logger.e(e, "Closing batch failed");
                                getView().onFinishClosingBatch();
                                showErrorMessageFromDefaultBundle(e);
                            }

                            @Override
                            public void onNext(DejavooTransactionResponse response) {
                                getView().onFinishClosingBatch();
                                getView().showReceipt(response);
                            }
                        });
                    }
                }, e -> {
                    showErrorMessageFromDefaultBundle(e);
                });
    }
}
