/*
 * Supplies the UseCase<Integer> binding named getTransactionReport by fetching a
 * GetTransactionReport from its provider and passing it through
 * TransactionsModule.getTransactionReportUseCase. Both the instance get() and the static proxy
 * reject a null result with Preconditions.checkNotNull, which throws NullPointerException carrying
 * the message shown.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetTransactionReport;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_GetTransactionReportUseCaseFactory implements Factory<UseCase<Integer>> {
    private final TransactionsModule module;

    private final Provider<GetTransactionReport> getTransactionReportProvider;

    public TransactionsModule_GetTransactionReportUseCaseFactory(TransactionsModule module, Provider<GetTransactionReport> getTransactionReportProvider) {
        this.module = module;
        this.getTransactionReportProvider = getTransactionReportProvider;
    }

    /**
     * Queries the provider on every call and caches nothing, so the instance returned is whatever
     * the provider hands back each time.
     */
    @Override
    public UseCase<Integer> get() {
        return Preconditions.checkNotNull(
                module.getTransactionReportUseCase(getTransactionReportProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor; a null argument is not detected until get() runs.
     */
    public static TransactionsModule_GetTransactionReportUseCaseFactory create(
            TransactionsModule module, Provider<GetTransactionReport> getTransactionReportProvider) {
        return new TransactionsModule_GetTransactionReportUseCaseFactory(module, getTransactionReportProvider);
    }

    /** Proxies {@link TransactionsModule#getTransactionReportUseCase(GetTransactionReport)}. */
    public static UseCase<Integer> proxyGetTransactionReportUseCase(
            TransactionsModule instance, GetTransactionReport getTransactionReport) {
        // Takes the dependency from the caller instead of the provider, with the same null check
        // as get().
        return Preconditions.checkNotNull(
                instance.getTransactionReportUseCase(getTransactionReport),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
