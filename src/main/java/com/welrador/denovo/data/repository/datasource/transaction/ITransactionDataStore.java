/*
 * Contract shared by the cache-backed and web-backed transaction stores;
 * TransactionDataStoreFactory picks the implementation and callers see only this interface. Each
 * method is answered by exactly one of the two implementations and throws in the other, so the
 * choice of store decides which calls are usable.
 */
package com.welrador.denovo.data.repository.datasource.transaction;

import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.models.filter.TransactionsFilter;

import java.util.List;

import rx.Observable;

public interface ITransactionDataStore {

    Observable<List<BatchEntity>> getTransactionBatchesWithFilter(TransactionBatchesFilter filter);

    Observable<List<TransactionEntity>> getTransactionsByBatchWithFilter(TransactionsByBatchFilter filter);

    /**
     * Answered only by the cache-backed store, together with getTransaction.
     */
    Observable<BatchEntity> getBatch(int id);

    Observable<TransactionEntity> getTransaction(int id);

    Observable<List<TransactionEntity>> getTransactionsFilter(TransactionsFilter filter);

    Observable<String> getBatchReceipt(int batchId);

    Observable<String> getTransactionReceipt(int batchId, int transactionId);

    /**
     * Takes two key strings besides the batch id; the web store sends them as a request body.
     */
    Observable<String> getReceiptFromSpin(int batchId, String serviceKeyId, String signedKeyBlock);
}
