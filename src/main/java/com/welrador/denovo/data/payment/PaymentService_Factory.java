/*
 * Dagger factory that keeps one Provider per PaymentService constructor dependency and builds a
 * new PaymentService each time get() is called. create() is a static shortcut to the constructor.
 */
package com.welrador.denovo.data.payment;

import android.content.Context;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentService_Factory implements Factory<PaymentService> {
  private final Provider<Context> contextProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  public PaymentService_Factory(Provider<Context> contextProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentService get() {
    // Each call pulls every dependency from its provider in constructor order and returns a new
    // instance; no instance is cached here.
    return new PaymentService(contextProvider.get(), loggerProvider.get(), preferenceServiceProvider.get(), userServiceProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Wraps the same five providers without resolving any of them; resolution is deferred to get().
   */
  public static PaymentService_Factory create(Provider<Context> contextProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new PaymentService_Factory(contextProvider, loggerProvider, preferenceServiceProvider, userServiceProvider, paymentRepositoryProvider);
  }
}
