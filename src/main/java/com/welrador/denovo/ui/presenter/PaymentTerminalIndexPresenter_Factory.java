/*
 * Supplies PaymentTerminalIndexPresenter for Dagger from a single IPaymentService provider, which
 * is read once on each get call.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.payment.IPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTerminalIndexPresenter_Factory
    implements Factory<PaymentTerminalIndexPresenter> {
  private final Provider<IPaymentService> paymentServiceProvider;

  /**
   * Only stores the provider; nothing is read until get.
   */
  public PaymentTerminalIndexPresenter_Factory(Provider<IPaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentTerminalIndexPresenter get() {
    // Asks the provider for a service on every call and builds a new presenter around it.
    return new PaymentTerminalIndexPresenter(paymentServiceProvider.get());
  }

  public static PaymentTerminalIndexPresenter_Factory create(
      Provider<IPaymentService> paymentServiceProvider) {
    return new PaymentTerminalIndexPresenter_Factory(paymentServiceProvider);
  }

  /** Proxies {@link PaymentTerminalIndexPresenter#PaymentTerminalIndexPresenter(IPaymentService)}. */
  public static PaymentTerminalIndexPresenter newPaymentTerminalIndexPresenter(
      IPaymentService paymentService) {
    // Builds the presenter from a ready service rather than a provider. Because this method is
    // public, code in other packages can reach the package-private constructor through it.
    return new PaymentTerminalIndexPresenter(paymentService);
  }
}
