/*
 * Supplies the raw UseCase binding named exportTransactionReceipt by fetching an
 * ExportTransactionReceipt from its provider and passing it through
 * TransactionsModule.provideExportTransactionReceipt. The instance get() and the static proxy
 * share one path: call the module method, then reject null with Preconditions.checkNotNull. That
 * check throws NullPointerException with the message below.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.ExportTransactionReceipt;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared over raw UseCase, matching the module method's raw return type, so no type argument is
 * carried through.
 */
public final class TransactionsModule_ProvideExportTransactionReceiptFactory implements Factory<UseCase> {
    private final TransactionsModule module;

    private final Provider<ExportTransactionReceipt> exportTransactionReceiptProvider;

    public TransactionsModule_ProvideExportTransactionReceiptFactory(TransactionsModule module, Provider<ExportTransactionReceipt> exportTransactionReceiptProvider) {
        this.module = module;
        this.exportTransactionReceiptProvider = exportTransactionReceiptProvider;
    }

    /**
     * Resolves the provider on each call and repeats the module call, with no caching in this
     * class.
     */
    @Override
    public UseCase get() {
        return Preconditions.checkNotNull(
                module.provideExportTransactionReceipt(exportTransactionReceiptProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor; it performs no null check of its own.
     */
    public static TransactionsModule_ProvideExportTransactionReceiptFactory create(
            TransactionsModule module, Provider<ExportTransactionReceipt> exportTransactionReceiptProvider) {
        return new TransactionsModule_ProvideExportTransactionReceiptFactory(module, exportTransactionReceiptProvider);
    }

    /** Proxies {@link TransactionsModule#provideExportTransactionReceipt(ExportTransactionReceipt)}. */
    public static UseCase proxyProvideExportTransactionReceipt(
            TransactionsModule instance, ExportTransactionReceipt exportTransactionReceipt) {
        // Same null check as get(), but the ExportTransactionReceipt is passed in directly.
        return Preconditions.checkNotNull(
                instance.provideExportTransactionReceipt(exportTransactionReceipt),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
