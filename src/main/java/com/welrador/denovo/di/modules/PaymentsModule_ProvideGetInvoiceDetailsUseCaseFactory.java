/*
 * Turns a GetInvoiceDetails into the UseCase<Integer> produced by
 * PaymentsModule.provideGetInvoiceDetailsUseCase, for Dagger to inject. The constructor and create
 * only keep references. get pulls the dependency, calls the module and refuses a null result; the
 * static proxy variant does the last two steps with an argument passed in.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetInvoiceDetails;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideGetInvoiceDetailsUseCaseFactory implements Factory<UseCase<Integer>> {
  private final PaymentsModule module;

  private final Provider<GetInvoiceDetails> getInvoiceDetailsProvider;

  public PaymentsModule_ProvideGetInvoiceDetailsUseCaseFactory(
      PaymentsModule module,
      Provider<GetInvoiceDetails> getInvoiceDetailsProvider) {
    this.module = module;
    this.getInvoiceDetailsProvider = getInvoiceDetailsProvider;
  }

  @Override
  public UseCase<Integer> get() {
    // No caching happens here: two get calls mean two provider lookups and two module calls. The
    // same object comes back only if the module or the provider reuses one.
    return Preconditions.checkNotNull(
        module.provideGetInvoiceDetailsUseCase(getInvoiceDetailsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideGetInvoiceDetailsUseCaseFactory create(PaymentsModule module,
      Provider<GetInvoiceDetails> getInvoiceDetailsProvider) {
    return new PaymentsModule_ProvideGetInvoiceDetailsUseCaseFactory(module, getInvoiceDetailsProvider);
  }

  public static UseCase<Integer> proxyProvideGetInvoiceDetailsUseCase(PaymentsModule instance,
      GetInvoiceDetails getInvoiceDetails) {
    return Preconditions.checkNotNull(
        instance.provideGetInvoiceDetailsUseCase(getInvoiceDetails), "Cannot return null from a non-@Nullable @Provides method");
  }
}
