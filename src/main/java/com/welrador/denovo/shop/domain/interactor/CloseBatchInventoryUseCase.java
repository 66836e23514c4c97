/*
 * Settles the payment terminal's batch, prints a Z report, then closes the batch for the
 * configured inventory in the local inventory database. buildUseCaseObservable builds a Settle
 * request and runs it through ProcessManualTransactionUseCase. Each later step starts only after
 * the step before it emits, so an error at any step stops the steps after it. The value finally
 * emitted is the one produced by the Z-report step, passed through unchanged after the database
 * close.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ObservableUseCase;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CloseBatchInventoryUseCase extends ObservableUseCase<DejavooTransactionResponse>{
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    final IShopService shopService;
    final ProcessManualTransactionUseCase processManualTransactionUseCase;
    final IPaymentService paymentService;
    final PrintZReportUseCase printZReportUseCase;

    @Inject
    public CloseBatchInventoryUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                      IUserService userService,
                                      IShopService shopService,
                                      ProcessManualTransactionUseCase processManualTransactionUseCase,
                                      IPaymentService paymentService,
                                      PrintZReportUseCase printZReportUseCase) {
        super(threadExecutor, postExecutionThread);
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopService = shopService;
        this.processManualTransactionUseCase = processManualTransactionUseCase;
        this.paymentService = paymentService;
        this.printZReportUseCase = printZReportUseCase;
    }

    @Override
    protected Observable<DejavooTransactionResponse> buildUseCaseObservable() {
        // Batch payment type plus Settle transaction type with parameter "Close" makes up the
        // close-batch request, with receipts of both kinds.
        DejavooTransactionRequest tr = new DejavooTransactionRequest();
        tr.setPaymentType(DejavooPaymentType.Batch);
        tr.setTransactionType(DejavooTransactionType.Settle);
        tr.setParameter("Close");
        tr.setReceiptType(DejavooTransactionRequest.ReceiptType.Both);
        // The reference id is the number from paymentService.getRefId(), sent as its decimal
        // string.
        tr.setReferenceId(String.valueOf(paymentService.getRefId()));

        return processManualTransactionUseCase
                .getObservable(new ProcessManualTransactionUseCase.Query(tr))
                .flatMap(transactionResponse -> printZReportUseCase.getObservable())
                .flatMap(transactionResponse ->
                        inventoryDbRepository.closeBatch(shopService.getInventory().getId()).map(aBoolean -> transactionResponse));
    }
}
