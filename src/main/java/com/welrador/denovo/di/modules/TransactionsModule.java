/*
 * Holds the ids and receipt type that decide which transaction or batch the transaction use cases
 * act on, and binds those use cases under @Named keys with the @PerFragment scope. The static
 * factories forBatch, forTransaction and forReceipt fill batchId, transactionId and receiptType
 * through the private constructor. provideTransactionDetails and provideTransactionReceipt read
 * those fields to build new use cases. Every other provider method returns its injected instance
 * unchanged under a UseCase type.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExportTransactionReceipt;
import com.welrador.denovo.domain.interactor.GetReceiptFromSpin;
import com.welrador.denovo.domain.interactor.GetTransactionBatchList;
import com.welrador.denovo.domain.interactor.GetTransactionDetails;
import com.welrador.denovo.domain.interactor.GetTransactionListByBatch;
import com.welrador.denovo.domain.interactor.GetTransactionReceipt;
import com.welrador.denovo.domain.interactor.GetTransactionReport;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TransactionsModule {

    /**
     * Read only by provideTransactionReceipt, and only when receiptType is Batch; forTransaction
     * sets it to -1.
     */
    private int batchId;
    /**
     * Passed to GetTransactionDetails, and to GetTransactionReceipt for every non-Batch receipt;
     * forBatch sets it to -1.
     */
    private int transactionId;
    /**
     * Chooses which id provideTransactionReceipt passes on; only Batch selects batchId.
     */
    private ReceiptType receiptType;

    /**
     * Leaves both ids at 0 and receiptType null, so provideTransactionReceipt takes its non-Batch
     * branch with transactionId 0.
     */
    public TransactionsModule() {
    }

    public static TransactionsModule forBatch(int batchId) {
        return new TransactionsModule(batchId, -1, ReceiptType.Batch);
    }

    public static TransactionsModule forTransaction(int transactionId) {
        return new TransactionsModule(-1, transactionId, ReceiptType.Transaction_Merchant);
    }

    /**
     * Only Batch goes to forBatch; any other type, null included, goes to forTransaction, which
     * stores Transaction_Merchant rather than the type passed in. Example: forReceipt(12, Batch)
     * gives batchId 12 and transactionId -1. forReceipt(12, X) for any X other than Batch gives
     * batchId -1, transactionId 12 and Transaction_Merchant.
     */
    public static TransactionsModule forReceipt(int id, ReceiptType type) {
        if (type == ReceiptType.Batch) {
            return forBatch(id);
        }
        return forTransaction(id);
    }

    /**
     * Private, so outside code sets id and type combinations only through the static factories or
     * the empty constructor.
     */
    private TransactionsModule(int batchId, int transactionId, ReceiptType receiptType) {
        this.batchId = batchId;
        this.transactionId = transactionId;
        this.receiptType = receiptType;
    }

    @PerFragment
    @Provides
    @Named("transactionDetails")
    UseCase provideTransactionDetails(ITransactionsRepository transactionsRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandlerService,
                                      ILoggerService logger) {
        // Builds a new use case bound to this module's transactionId on each call; the other five
        // arguments come from the graph.
        return new GetTransactionDetails(transactionId, transactionsRepository, threadExecutor, postExecutionThread, errorHandlerService, logger);
    }

    @PerFragment
    @Provides
    @Named("getTransactionReceipt")
    UseCase provideTransactionReceipt(ITransactionsRepository transactionsRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandlerService,
                                      ILoggerService loggerService) {
        // Example: after forBatch(5), batchId 5 is passed with type Batch; after
        // forTransaction(9), transactionId 9 is passed with Transaction_Merchant.
        if (receiptType == ReceiptType.Batch) {
            return new GetTransactionReceipt(threadExecutor, postExecutionThread, batchId, receiptType, transactionsRepository, errorHandlerService, loggerService);
        } else {
            return new GetTransactionReceipt(threadExecutor, postExecutionThread, transactionId, receiptType, transactionsRepository, errorHandlerService, loggerService);
        }
    }

    @PerFragment
    @Provides
    @Named("getReceiptFromSpin")
    UseCase<ReceiptSpin> getReceiptFromSpinUseCase(GetReceiptFromSpin useCase) {
        return useCase;
    }

    @PerFragment
    @Provides
    @Named("getTransactionReport")
    UseCase<Integer> getTransactionReportUseCase(GetTransactionReport useCase) {
        return useCase;
    }

    @PerFragment
    @Provides
    @Named("exportTransactionReceipt")
    UseCase provideExportTransactionReceipt(ExportTransactionReceipt exportTransactionReceipt) {
        return exportTransactionReceipt;
    }

    @PerFragment
    @Provides
    @Named("getBatchList")
    UseCase provideTransactionBatchList(GetTransactionBatchList transactionBatchList) {
        return transactionBatchList;
    }

    /**
     * Unlike the raw UseCase bindings above, this one keeps its type argument, so consumers must
     * request UseCase<TransactionsByBatchFilter> named getTransactionList.
     */
    @PerFragment
    @Provides
    @Named("getTransactionList")
    UseCase<TransactionsByBatchFilter> provideTransactionListByBatch(GetTransactionListByBatch transactionListByBatch) {
        return transactionListByBatch;
    }
}
