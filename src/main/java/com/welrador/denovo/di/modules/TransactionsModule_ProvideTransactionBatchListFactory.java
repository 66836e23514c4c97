/*
 * Supplies the raw UseCase binding named getBatchList by fetching a GetTransactionBatchList from
 * its provider and passing it through TransactionsModule.provideTransactionBatchList. Both get()
 * and the static proxy run the module method and then Preconditions.checkNotNull. A null result is
 * reported as NullPointerException with the message shown.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetTransactionBatchList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideTransactionBatchListFactory implements Factory<UseCase> {
    private final TransactionsModule module;

    private final Provider<GetTransactionBatchList> getTransactionBatchListProvider;

    public TransactionsModule_ProvideTransactionBatchListFactory(TransactionsModule module, Provider<GetTransactionBatchList> getTransactionBatchListProvider) {
        this.module = module;
        this.getTransactionBatchListProvider = getTransactionBatchListProvider;
    }

    /**
     * Each invocation asks the provider again and calls the module method again; nothing is stored
     * between calls.
     */
    @Override
    public UseCase get() {
        return Preconditions.checkNotNull(
                module.provideTransactionBatchList(getTransactionBatchListProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Constructor wrapper that accepts its arguments unchecked.
     */
    public static TransactionsModule_ProvideTransactionBatchListFactory create(
            TransactionsModule module, Provider<GetTransactionBatchList> getTransactionBatchListProvider) {
        return new TransactionsModule_ProvideTransactionBatchListFactory(module, getTransactionBatchListProvider);
    }

    /** Proxies {@link TransactionsModule#provideTransactionBatchList(GetTransactionBatchList)}. */
    public static UseCase proxyProvideTransactionBatchList(
            TransactionsModule instance, GetTransactionBatchList getTransactionBatchList) {
        // Bypasses the provider; the caller's instance gets the same non-null check as in get().
        return Preconditions.checkNotNull(
                instance.provideTransactionBatchList(getTransactionBatchList),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
