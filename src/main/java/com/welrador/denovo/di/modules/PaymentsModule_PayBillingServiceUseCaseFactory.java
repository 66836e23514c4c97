/*
 * Produces the UseCase<Integer> bound as "payBillingService" by passing the provider's
 * PayBillingService through PaymentsModule.payBillingServiceUseCase. A NullPointerException is
 * thrown if the module returns null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.PayBillingService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_PayBillingServiceUseCaseFactory implements Factory<UseCase<Integer>> {
  private final PaymentsModule module;
  private final Provider<PayBillingService> payBillingServiceProvider;

  public PaymentsModule_PayBillingServiceUseCaseFactory(PaymentsModule module,
      Provider<PayBillingService> payBillingServiceProvider) {
    this.module = module;
    this.payBillingServiceProvider = payBillingServiceProvider;
  }

  @Override
  public UseCase<Integer> get() {
    // Nothing is stored between calls, so each get() resolves the provider and calls the module
    // again.
    return Preconditions.checkNotNull(
        module.payBillingServiceUseCase(payBillingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_PayBillingServiceUseCaseFactory create(PaymentsModule module,
      Provider<PayBillingService> payBillingServiceProvider) {
    return new PaymentsModule_PayBillingServiceUseCaseFactory(module, payBillingServiceProvider);
  }

  /**
   * This is the same module call and null check, for a caller holding a PayBillingService that is
   * already built.
   */
  public static UseCase<Integer> proxyPayBillingServiceUseCase(PaymentsModule instance,
      PayBillingService payBillingService) {
    return Preconditions.checkNotNull(
        instance.payBillingServiceUseCase(payBillingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
