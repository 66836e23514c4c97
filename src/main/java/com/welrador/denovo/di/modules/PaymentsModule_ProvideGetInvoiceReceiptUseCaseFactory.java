/*
 * Delivers the UseCase<Integer> returned by PaymentsModule.provideGetInvoiceReceiptUseCase,
 * feeding it a GetInvoiceReceipt from a provider. Dagger reaches it through create and get.
 * proxyProvideGetInvoiceReceiptUseCase serves callers that resolve the GetInvoiceReceipt
 * themselves.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetInvoiceReceipt;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory implements Factory<UseCase<Integer>> {
  private final PaymentsModule module;

  private final Provider<GetInvoiceReceipt> getInvoiceReceiptProvider;

  public PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory(
      PaymentsModule module,
      Provider<GetInvoiceReceipt> getInvoiceReceiptProvider) {
    this.module = module;
    this.getInvoiceReceiptProvider = getInvoiceReceiptProvider;
  }

  @Override
  public UseCase<Integer> get() {
    // Inside get, the provider is resolved first, then the module method runs, then a null result
    // raises NullPointerException with the message given. The factory therefore either returns a
    // non-null use case or throws.
    return Preconditions.checkNotNull(
        module.provideGetInvoiceReceiptUseCase(getInvoiceReceiptProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory create(PaymentsModule module,
      Provider<GetInvoiceReceipt> getInvoiceReceiptProvider) {
    return new PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory(module, getInvoiceReceiptProvider);
  }

  public static UseCase<Integer> proxyProvideGetInvoiceReceiptUseCase(PaymentsModule instance,
      GetInvoiceReceipt getInvoiceReceipt) {
    return Preconditions.checkNotNull(
        instance.provideGetInvoiceReceiptUseCase(getInvoiceReceipt), "Cannot return null from a non-@Nullable @Provides method");
  }
}
