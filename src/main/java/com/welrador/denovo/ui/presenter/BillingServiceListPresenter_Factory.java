/*
 * Builds a BillingServiceListPresenter for Dagger's Factory contract by pulling a logger and the
 * billing-list use case from the two providers on every get call. Each call yields a new
 * presenter. create is a static shorthand for the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingServiceListPresenter_Factory implements Factory<BillingServiceListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<UseCase<Object>> getBillingServiceListProvider;

  public BillingServiceListPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Object>> getBillingServiceListProvider) {
    this.loggerProvider = loggerProvider;
    this.getBillingServiceListProvider = getBillingServiceListProvider;
  }

  @Override
  public BillingServiceListPresenter get() {
    // The arguments follow the presenter constructor's order: logger first, then the use case.
    return new BillingServiceListPresenter(
        loggerProvider.get(), getBillingServiceListProvider.get());
  }

  public static BillingServiceListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Object>> getBillingServiceListProvider) {
    return new BillingServiceListPresenter_Factory(loggerProvider, getBillingServiceListProvider);
  }
}
