/*
 * Builds CacheTransactionDataStore instances through Dagger's Factory interface. Each get() pulls
 * one ITransactionCache from the provider and passes it to the store's constructor.
 */
package com.welrador.denovo.data.repository.datasource.transaction;

import com.welrador.denovo.data.cache.ITransactionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheTransactionDataStore_Factory
        implements Factory<CacheTransactionDataStore> {
    private final Provider<ITransactionCache> transactionCacheProvider;

    public CacheTransactionDataStore_Factory(Provider<ITransactionCache> transactionCacheProvider) {
        this.transactionCacheProvider = transactionCacheProvider;
    }

    @Override
    public CacheTransactionDataStore get() {
        // A new store is created on every call; whether the cache is shared between stores depends
        // on what the provider returns.
        return new CacheTransactionDataStore(transactionCacheProvider.get());
    }

    /**
     * Static creator equivalent to calling the constructor with the same provider.
     */
    public static CacheTransactionDataStore_Factory create(
            Provider<ITransactionCache> transactionCacheProvider) {
        return new CacheTransactionDataStore_Factory(transactionCacheProvider);
    }
}
