/*
 * Supplies BluetoothListPresenter instances for Dagger's Factory contract. Each get call draws the
 * connect use case, the logger and the EventBus from three providers and passes them to the
 * constructor in that order. create is a static shorthand for the constructor. Whether presenters
 * share an EventBus or a use case depends only on what the providers return.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BluetoothListPresenter_Factory implements Factory<BluetoothListPresenter> {
  private final Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  public BluetoothListPresenter_Factory(
      Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    this.connectToBluetoothPaymentTerminalProvider = connectToBluetoothPaymentTerminalProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BluetoothListPresenter get() {
    // The presenter constructor takes the use case first and the logger second, so these arguments
    // follow that order.
    return new BluetoothListPresenter(
        connectToBluetoothPaymentTerminalProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get());
  }

  public static BluetoothListPresenter_Factory create(
      Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new BluetoothListPresenter_Factory(
        connectToBluetoothPaymentTerminalProvider, loggerProvider, eventBusProvider);
  }
}
