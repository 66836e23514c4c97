/*
 * Serves transaction data from an ITransactionCache. Only the two by-id lookups are answered, and
 * each is passed straight to the cache. Every listing, filter and receipt method throws as soon as
 * it is called.
 */
package com.welrador.denovo.data.repository.datasource.transaction;

import com.welrador.denovo.data.cache.ITransactionCache;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.welrador.denovo.data.exception.MethodNotImplementation;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.models.filter.TransactionsFilter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * TransactionDataStoreFactory hands out this store for single-transaction lookups, and for batches
 * that are cached while the cache is not expired.
 */
public class CacheTransactionDataStore implements ITransactionDataStore {

    private final ITransactionCache cache;

    @Inject
    public CacheTransactionDataStore(ITransactionCache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<List<BatchEntity>> getTransactionBatchesWithFilter(TransactionBatchesFilter transactionBatchesFilter) {
        // The exception is thrown at call time, before any Observable exists, so callers get it as
        // a thrown exception rather than through onError.
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public Observable<List<TransactionEntity>> getTransactionsByBatchWithFilter(TransactionsByBatchFilter transactionsByBatchFilter) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public Observable<BatchEntity> getBatch(int id) {
        // Whatever the cache's Observable emits or signals for this id reaches the caller
        // unchanged.
        return cache.getBatch(id);
    }

    @Override
    public Observable<TransactionEntity> getTransaction(int id) {
        return cache.getTransaction(id);
    }

    @Override
    public Observable<List<TransactionEntity>> getTransactionsFilter(TransactionsFilter transactionsFilter) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public Observable<String> getBatchReceipt(int id) {
        // Receipt methods throw MethodNotImplementation rather than UnsupportedOperationException,
        // so a caller catching one of these types will not catch the other.
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<String> getTransactionReceipt(int batchId, int transactionId) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<String> getReceiptFromSpin(int batchId, String serviceKeyId, String signedKeyBlock) {
        throw new UnsupportedOperationException("Operation is not supported");
    }
}
