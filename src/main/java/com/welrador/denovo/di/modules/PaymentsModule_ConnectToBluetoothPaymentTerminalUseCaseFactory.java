/*
 * Produces the UseCase<PaymentSettings> that PaymentsModule exposes under the name
 * "connectToBluetoothPaymentTerminal". It takes the interactor from its provider and passes it
 * through the module's identity method. That method returns the same object, and the factory then
 * checks it for null. The static create method builds the factory. The proxy method runs the
 * module call for a caller that already holds the interactor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.ConnectToBluetoothPaymentTerminal;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class stores only the module and the provider, so it keeps no instance of its own between
 * get() calls.
 */
public final class PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory implements Factory<UseCase<PaymentSettings>> {
  private final PaymentsModule module;
  private final Provider<ConnectToBluetoothPaymentTerminal> connectToBluetoothPaymentTerminalProvider;

  public PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory(PaymentsModule module,
      Provider<ConnectToBluetoothPaymentTerminal> connectToBluetoothPaymentTerminalProvider) {
    this.module = module;
    this.connectToBluetoothPaymentTerminalProvider = connectToBluetoothPaymentTerminalProvider;
  }

  @Override
  public UseCase<PaymentSettings> get() {
    // Each call runs one provider lookup and then the module method. A null return from the module
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.connectToBluetoothPaymentTerminalUseCase(connectToBluetoothPaymentTerminalProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a static alias for the constructor with the same argument order.
   */
  public static PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory create(
      PaymentsModule module,
      Provider<ConnectToBluetoothPaymentTerminal> connectToBluetoothPaymentTerminalProvider) {
    return new PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory(module, connectToBluetoothPaymentTerminalProvider);
  }

  /**
   * This skips the provider and returns the given interactor, after the module call and the null
   * check, as UseCase<PaymentSettings>.
   */
  public static UseCase<PaymentSettings> proxyConnectToBluetoothPaymentTerminalUseCase(
      PaymentsModule instance,
      ConnectToBluetoothPaymentTerminal connectToBluetoothPaymentTerminal) {
    return Preconditions.checkNotNull(
        instance.connectToBluetoothPaymentTerminalUseCase(connectToBluetoothPaymentTerminal), "Cannot return null from a non-@Nullable @Provides method");
  }
}
