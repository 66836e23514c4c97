/*
 * Supplies the UseCase<TransactionsByBatchFilter> binding named getTransactionList by fetching a
 * GetTransactionListByBatch from its provider and passing it through
 * TransactionsModule.provideTransactionListByBatch. The instance get() and the static proxy both
 * apply Preconditions.checkNotNull to the module's result. A null result throws
 * NullPointerException with the message below instead of being injected.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetTransactionListByBatch;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the type argument TransactionsByBatchFilter, unlike the raw UseCase factories, so it
 * serves only requests for that exact parameterized type.
 */
public final class TransactionsModule_ProvideTransactionListByBatchFactory implements Factory<UseCase<TransactionsByBatchFilter>> {
    private final TransactionsModule module;

    private final Provider<GetTransactionListByBatch> getTransactionListByBatchProvider;

    public TransactionsModule_ProvideTransactionListByBatchFactory(TransactionsModule module, Provider<GetTransactionListByBatch> getTransactionListByBatchProvider) {
        this.module = module;
        this.getTransactionListByBatchProvider = getTransactionListByBatchProvider;
    }

    /**
     * Queries the provider and repeats the module call on every invocation; no instance is cached
     * here.
     */
    @Override
    public UseCase<TransactionsByBatchFilter> get() {
        return Preconditions.checkNotNull(
                module.provideTransactionListByBatch(getTransactionListByBatchProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor and leaves both arguments unchecked until get() uses them.
     */
    public static TransactionsModule_ProvideTransactionListByBatchFactory create(
            TransactionsModule module,
            Provider<GetTransactionListByBatch> getTransactionListByBatchProvider) {
        return new TransactionsModule_ProvideTransactionListByBatchFactory(
                module,
                getTransactionListByBatchProvider);
    }

    /**
     * Proxies {@link TransactionsModule#provideTransactionListByBatch(GetTransactionListByBatch)}.
     */
    public static UseCase<TransactionsByBatchFilter> proxyProvideTransactionListByBatch(
            TransactionsModule instance, GetTransactionListByBatch getTransactionListByBatch) {
        // Uses the caller's GetTransactionListByBatch instead of the provider, with the same null
        // check.
        return Preconditions.checkNotNull(
                instance.provideTransactionListByBatch(getTransactionListByBatch),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
