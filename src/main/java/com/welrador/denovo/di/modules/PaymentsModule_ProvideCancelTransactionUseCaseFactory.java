/*
 * Produces the raw UseCase bound as "cancelTransaction" by passing the provider's
 * CancelTransaction through PaymentsModule.provideCancelTransactionUseCase. The result is checked
 * for null before it is returned.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.CancelTransaction;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory type uses raw UseCase, which matches the raw return type of the module method it
 * calls.
 */
public final class PaymentsModule_ProvideCancelTransactionUseCaseFactory implements Factory<UseCase> {
  private final PaymentsModule module;
  private final Provider<CancelTransaction> cancelTransactionProvider;

  public PaymentsModule_ProvideCancelTransactionUseCaseFactory(PaymentsModule module,
      Provider<CancelTransaction> cancelTransactionProvider) {
    this.module = module;
    this.cancelTransactionProvider = cancelTransactionProvider;
  }

  @Override
  public UseCase get() {
    // Every call repeats the provider lookup and the module call, and a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCancelTransactionUseCase(cancelTransactionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideCancelTransactionUseCaseFactory create(PaymentsModule module,
      Provider<CancelTransaction> cancelTransactionProvider) {
    return new PaymentsModule_ProvideCancelTransactionUseCaseFactory(module, cancelTransactionProvider);
  }

  /**
   * This takes a CancelTransaction that is already built, calls the module once and applies the
   * same null check.
   */
  public static UseCase proxyProvideCancelTransactionUseCase(PaymentsModule instance,
      CancelTransaction cancelTransaction) {
    return Preconditions.checkNotNull(
        instance.provideCancelTransactionUseCase(cancelTransaction), "Cannot return null from a non-@Nullable @Provides method");
  }
}
