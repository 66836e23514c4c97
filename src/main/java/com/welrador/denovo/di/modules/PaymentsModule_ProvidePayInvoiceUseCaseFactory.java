/*
 * Hands a PayInvoice from a provider to PaymentsModule.providePayInvoiceUseCase and returns the
 * UseCase<Integer> it yields, or throws if that result is null. create builds the factory from the
 * module and provider; the static proxy variant skips the provider.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.PayInvoice;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidePayInvoiceUseCaseFactory implements Factory<UseCase<Integer>> {
  private final PaymentsModule module;

  private final Provider<PayInvoice> payInvoiceProvider;

  public PaymentsModule_ProvidePayInvoiceUseCaseFactory(
      PaymentsModule module,
      Provider<PayInvoice> payInvoiceProvider) {
    this.module = module;
    this.payInvoiceProvider = payInvoiceProvider;
  }

  @Override
  public UseCase<Integer> get() {
    // Every get repeats the provider lookup and the module call; this class holds no result
    // between calls.
    return Preconditions.checkNotNull(
        module.providePayInvoiceUseCase(payInvoiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only calls the constructor and adds no checks on the module or the provider.
   */
  public static PaymentsModule_ProvidePayInvoiceUseCaseFactory create(PaymentsModule module,
      Provider<PayInvoice> payInvoiceProvider) {
    return new PaymentsModule_ProvidePayInvoiceUseCaseFactory(module, payInvoiceProvider);
  }

  public static UseCase<Integer> proxyProvidePayInvoiceUseCase(PaymentsModule instance,
      PayInvoice payInvoice) {
    return Preconditions.checkNotNull(
        instance.providePayInvoiceUseCase(payInvoice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
