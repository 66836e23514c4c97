/*
 * Creates PaymentSignaturePresenter for Dagger. It keeps a logger provider and an EventBus
 * provider, and on each get it reads both and passes them to the presenter constructor, logger
 * first.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentSignaturePresenter_Factory
    implements Factory<PaymentSignaturePresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  public PaymentSignaturePresenter_Factory(
      Provider<ILoggerService> loggerProvider, Provider<EventBus> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaymentSignaturePresenter get() {
    return new PaymentSignaturePresenter(loggerProvider.get(), eventBusProvider.get());
  }

  /**
   * Static factory that only wraps the constructor; the providers are read later, in get.
   */
  public static PaymentSignaturePresenter_Factory create(
      Provider<ILoggerService> loggerProvider, Provider<EventBus> eventBusProvider) {
    return new PaymentSignaturePresenter_Factory(loggerProvider, eventBusProvider);
  }
}
