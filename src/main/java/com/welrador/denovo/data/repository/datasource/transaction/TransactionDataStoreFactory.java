/*
 * Chooses which ITransactionDataStore backs a request: the cache store for single transactions,
 * cache or web for a batch depending on the cache state, and web for createWebDataSource. Both
 * stores share the one injected cache, so entities the web store writes are held by the same cache
 * that later cache stores read.
 */
package com.welrador.denovo.data.repository.datasource.transaction;

import com.welrador.denovo.data.cache.ITransactionCache;
import com.welrador.denovo.data.network.ITransactionsApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class TransactionDataStoreFactory {

    private final RetrofitDataFactory retrofitDataFactory;

    private final ITransactionCache cache;

    @Inject
    public TransactionDataStoreFactory(RetrofitDataFactory retrofitDataFactory, ITransactionCache cache) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    public ITransactionDataStore createWebDataSource() {
        // A fresh API service is requested from the Retrofit data factory on each call.
        final ITransactionsApi transactionsApi = retrofitDataFactory.createApiService(ITransactionsApi.class);
        return new WebTransactionDataStore(transactionsApi, cache);
    }

    public ITransactionDataStore createByTransaction(int id) {
        return new CacheTransactionDataStore(cache);
    }

    public ITransactionDataStore createByBatch(int id) {
        // Both conditions must hold: an expired cache sends even a cached batch to the web store,
        // and so does an unexpired cache that lacks the batch.
        if (!cache.isExpired() && cache.isBatchCached(id)) {
            return new CacheTransactionDataStore(cache);
        } else {
            return createWebDataSource();
        }
    }
}
