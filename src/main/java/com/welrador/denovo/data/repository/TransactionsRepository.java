/*
 * Implements the domain transaction repository by asking TransactionDataStoreFactory for a data
 * store on each call and turning entity results into domain models with the two mappers. Batch
 * lists, transaction lists and all three receipt fetches use the store from createWebDataSource(),
 * while a single-transaction lookup lets the factory choose the store from the id. Receipt methods
 * hand back the store's strings unchanged. Nothing is cached here, so each call builds a new
 * Observable chain.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.TransactionBatchEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.TransactionEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.transaction.TransactionDataStoreFactory;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.models.filter.TransactionsFilter;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TransactionsRepository implements ITransactionsRepository {
    /**
     * Chooses which store serves a request; every method asks it again rather than keeping a
     * store.
     */
    private final TransactionDataStoreFactory dataStoreFactory;
    private final TransactionBatchEntityDataMapper batchEntityDataMapper;
    private final TransactionEntityDataMapper transactionEntityDataMapper;

    @Inject
    public TransactionsRepository(TransactionDataStoreFactory dataStoreFactory,
                                  TransactionBatchEntityDataMapper batchEntityDataMapper,
                                  TransactionEntityDataMapper transactionEntityDataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.batchEntityDataMapper = batchEntityDataMapper;
        this.transactionEntityDataMapper = transactionEntityDataMapper;
    }

    @Override
    public Observable<List<TransactionBatch>> getTransactionBatchesWithFilter(TransactionBatchesFilter filter) {
        // Each emitted entity list is converted as a whole by the batch mapper, and errors from
        // the store skip map and reach the subscriber unchanged.
        return dataStoreFactory.createWebDataSource().getTransactionBatchesWithFilter(filter)
                .map(batchEntityDataMapper::transformToTransactionBatch);
    }

    @Override
    public Observable<List<Transaction>> getTransactionsByBatchWithFilter(TransactionsByBatchFilter filter) {
        return dataStoreFactory.createWebDataSource().getTransactionsByBatchWithFilter(filter)
                .map(transactionEntityDataMapper::transformToTransaction);
    }

    @Override
    public Observable<Transaction> getTransaction(int id) {
        // Only this method uses createByTransaction(id), so the factory picks the source from the
        // id, and that same id is then passed to the chosen store's getTransaction.
        return dataStoreFactory.createByTransaction(id).getTransaction(id)
                .map(transactionEntityDataMapper::transformToTransaction);
    }

    @Override
    public Observable<List<Transaction>> getTransactionsWithFilter(TransactionsFilter filter) {
        return dataStoreFactory.createWebDataSource().getTransactionsFilter(filter)
                .map(transactionEntityDataMapper::transformToTransaction);
    }

    @Override
    public Observable<String> getBatchReceipt(int batchId) {
        return dataStoreFactory.createWebDataSource().getBatchReceipt(batchId);
    }

    @Override
    public Observable<String> getTransactionReceipt(int transactionId, ReceiptSection section) {
        // The section is sent in its getValue() form, and the receipt string itself is not mapped.
        return dataStoreFactory.createWebDataSource().getTransactionReceipt(transactionId, section.getValue());
    }

    @Override
    public Observable<String> getReceiptFromSpin(ReceiptSection section, String terminalName, String spinData) {
        return dataStoreFactory.createWebDataSource().getReceiptFromSpin(section.getValue(), terminalName, spinData);
    }

}
