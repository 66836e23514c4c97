/*
 * Supplies the @Named getReceiptFromSpin binding by fetching a GetReceiptFromSpin from its
 * provider and passing it through TransactionsModule.getReceiptFromSpinUseCase. Both get() and the
 * static proxy end in Preconditions.checkNotNull. A null from the module method therefore surfaces
 * as a NullPointerException with the message below rather than as a null injection.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetReceiptFromSpin;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ReceiptSpin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_GetReceiptFromSpinUseCaseFactory implements Factory<UseCase<ReceiptSpin>> {
    private final TransactionsModule module;

    private final Provider<GetReceiptFromSpin> getReceiptFromSpinProvider;

    public TransactionsModule_GetReceiptFromSpinUseCaseFactory(TransactionsModule module, Provider<GetReceiptFromSpin> getReceiptFromSpinProvider) {
        this.module = module;
        this.getReceiptFromSpinProvider = getReceiptFromSpinProvider;
    }

    /**
     * Each call fetches from the provider again and repeats the module call; this factory keeps no
     * result.
     */
    @Override
    public UseCase<ReceiptSpin> get() {
        return Preconditions.checkNotNull(
                module.getReceiptFromSpinUseCase(getReceiptFromSpinProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor and checks neither argument.
     */
    public static TransactionsModule_GetReceiptFromSpinUseCaseFactory create(
            TransactionsModule module, Provider<GetReceiptFromSpin> getReceiptFromSpinProvider) {
        return new TransactionsModule_GetReceiptFromSpinUseCaseFactory(module, getReceiptFromSpinProvider);
    }

    /** Proxies {@link TransactionsModule#getReceiptFromSpinUseCase(GetReceiptFromSpin)}. */
    public static UseCase<ReceiptSpin> proxyGetReceiptFromSpinUseCase(
            TransactionsModule instance, GetReceiptFromSpin getReceiptFromSpin) {
        // Same null check as get(), but the dependency comes from the caller instead of the
        // provider.
        return Preconditions.checkNotNull(
                instance.getReceiptFromSpinUseCase(getReceiptFromSpin),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
