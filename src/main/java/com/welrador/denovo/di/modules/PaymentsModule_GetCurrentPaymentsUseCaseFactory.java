/*
 * Produces the UseCase<Void> bound as "getCurrentPayments" by routing the provider's
 * GetCurrentPayments through PaymentsModule.getCurrentPaymentsUseCase. The result is checked for
 * null before it is returned.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetCurrentPayments;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_GetCurrentPaymentsUseCaseFactory implements Factory<UseCase<Void>> {
  private final PaymentsModule module;
  private final Provider<GetCurrentPayments> getCurrentPaymentsProvider;

  public PaymentsModule_GetCurrentPaymentsUseCaseFactory(PaymentsModule module,
      Provider<GetCurrentPayments> getCurrentPaymentsProvider) {
    this.module = module;
    this.getCurrentPaymentsProvider = getCurrentPaymentsProvider;
  }

  @Override
  public UseCase<Void> get() {
    // A fresh lookup and module call happen on each get(). The Void type argument matches the key
    // declared in the module.
    return Preconditions.checkNotNull(
        module.getCurrentPaymentsUseCase(getCurrentPaymentsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_GetCurrentPaymentsUseCaseFactory create(PaymentsModule module,
      Provider<GetCurrentPayments> getCurrentPaymentsProvider) {
    return new PaymentsModule_GetCurrentPaymentsUseCaseFactory(module, getCurrentPaymentsProvider);
  }

  /**
   * This takes the interactor directly and keeps the non-null rule of get().
   */
  public static UseCase<Void> proxyGetCurrentPaymentsUseCase(PaymentsModule instance,
      GetCurrentPayments getCurrentPayments) {
    return Preconditions.checkNotNull(
        instance.getCurrentPaymentsUseCase(getCurrentPayments), "Cannot return null from a non-@Nullable @Provides method");
  }
}
