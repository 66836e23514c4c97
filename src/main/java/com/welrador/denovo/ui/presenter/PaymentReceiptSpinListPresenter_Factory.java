/*
 * Builds PaymentReceiptSpinListPresenter instances for Dagger. The two providers given to the
 * constructor or to create are stored, and each get call asks each provider for a value, then
 * passes the logger and the StateManager to the presenter constructor in that order.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReceiptSpinListPresenter_Factory
    implements Factory<PaymentReceiptSpinListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  public PaymentReceiptSpinListPresenter_Factory(
      Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public PaymentReceiptSpinListPresenter get() {
    return new PaymentReceiptSpinListPresenter(loggerProvider.get(), stateManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, so neither provider is read until get
   * runs.
   */
  public static PaymentReceiptSpinListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider) {
    return new PaymentReceiptSpinListPresenter_Factory(loggerProvider, stateManagerProvider);
  }
}
