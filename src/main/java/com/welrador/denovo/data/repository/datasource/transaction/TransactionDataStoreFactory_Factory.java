/*
 * Supplies TransactionDataStoreFactory instances through Dagger's Factory interface. Each get()
 * resolves a RetrofitDataFactory and an ITransactionCache from their providers and passes them to
 * the constructor in that order.
 */
package com.welrador.denovo.data.repository.datasource.transaction;

import com.welrador.denovo.data.cache.ITransactionCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDataStoreFactory_Factory
        implements Factory<TransactionDataStoreFactory> {
    /**
     * Providers are held rather than values, so both dependencies are resolved when get() runs,
     * not when this factory is built.
     */
    private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;
    private final Provider<ITransactionCache> transactionCacheProvider;

    public TransactionDataStoreFactory_Factory(
            Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
            Provider<ITransactionCache> transactionCacheProvider) {
        this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
        this.transactionCacheProvider = transactionCacheProvider;
    }

    @Override
    public TransactionDataStoreFactory get() {
        // Argument order must match the TransactionDataStoreFactory constructor: data factory
        // first, cache second.
        return new TransactionDataStoreFactory(
                retrofitDataFactoryProvider.get(), transactionCacheProvider.get());
    }

    /**
     * Static creator that wraps the two providers in a new factory without resolving them.
     */
    public static TransactionDataStoreFactory_Factory create(
            Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
            Provider<ITransactionCache> transactionCacheProvider) {
        return new TransactionDataStoreFactory_Factory(
                retrofitDataFactoryProvider, transactionCacheProvider);
    }
}
