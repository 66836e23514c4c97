/*
 * Provides a UseCase<Object> from PaymentsModule.provideGetInvoiceListUseCase, using a
 * GetInvoiceList obtained from a provider at request time. The factory is constructed through
 * create with the module instance and provider; get then delegates and checks the result for null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetInvoiceList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideGetInvoiceListUseCaseFactory implements Factory<UseCase<Object>> {
  private final PaymentsModule module;

  /**
   * Kept as a Provider rather than a resolved GetInvoiceList, so the dependency is looked up on
   * every get call instead of once when this factory is built.
   */
  private final Provider<GetInvoiceList> getInvoiceListProvider;

  public PaymentsModule_ProvideGetInvoiceListUseCaseFactory(
      PaymentsModule module,
      Provider<GetInvoiceList> getInvoiceListProvider) {
    this.module = module;
    this.getInvoiceListProvider = getInvoiceListProvider;
  }

  @Override
  public UseCase<Object> get() {
    return Preconditions.checkNotNull(
        module.provideGetInvoiceListUseCase(getInvoiceListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideGetInvoiceListUseCaseFactory create(PaymentsModule module,
      Provider<GetInvoiceList> getInvoiceListProvider) {
    return new PaymentsModule_ProvideGetInvoiceListUseCaseFactory(module, getInvoiceListProvider);
  }

  public static UseCase<Object> proxyProvideGetInvoiceListUseCase(PaymentsModule instance,
      GetInvoiceList getInvoiceList) {
    // A null from the module throws NullPointerException with this message here too.
    return Preconditions.checkNotNull(
        instance.provideGetInvoiceListUseCase(getInvoiceList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
