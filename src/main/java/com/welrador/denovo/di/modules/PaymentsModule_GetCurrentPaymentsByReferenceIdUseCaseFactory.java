/*
 * Produces the UseCase<String> that PaymentsModule binds as "getCurrentPaymentsByReferenceId". It
 * takes the interactor from its provider, passes it through the module method that returns it
 * unchanged, and rejects a null result. The create method and the constructor take the same
 * arguments. The proxy method serves callers that already hold the interactor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetCurrentPaymentsByReferenceId;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_GetCurrentPaymentsByReferenceIdUseCaseFactory implements Factory<UseCase<String>> {
  private final PaymentsModule module;
  private final Provider<GetCurrentPaymentsByReferenceId> getCurrentPaymentsByReferenceIdProvider;

  public PaymentsModule_GetCurrentPaymentsByReferenceIdUseCaseFactory(PaymentsModule module,
      Provider<GetCurrentPaymentsByReferenceId> getCurrentPaymentsByReferenceIdProvider) {
    this.module = module;
    this.getCurrentPaymentsByReferenceIdProvider = getCurrentPaymentsByReferenceIdProvider;
  }

  @Override
  public UseCase<String> get() {
    // The provider is consulted on every call, and a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getCurrentPaymentsByReferenceIdUseCase(getCurrentPaymentsByReferenceIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_GetCurrentPaymentsByReferenceIdUseCaseFactory create(
      PaymentsModule module,
      Provider<GetCurrentPaymentsByReferenceId> getCurrentPaymentsByReferenceIdProvider) {
    return new PaymentsModule_GetCurrentPaymentsByReferenceIdUseCaseFactory(module, getCurrentPaymentsByReferenceIdProvider);
  }

  /**
   * This is the same null-checked module call, with the interactor passed in directly.
   */
  public static UseCase<String> proxyGetCurrentPaymentsByReferenceIdUseCase(
      PaymentsModule instance,
      GetCurrentPaymentsByReferenceId getCurrentPaymentsByReferenceId) {
    return Preconditions.checkNotNull(
        instance.getCurrentPaymentsByReferenceIdUseCase(getCurrentPaymentsByReferenceId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
