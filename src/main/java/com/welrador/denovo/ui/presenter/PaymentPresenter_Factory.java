/*
 * Builds PaymentPresenter instances for Dagger from eleven stored providers. These cover the
 * payment service, several use cases, preferences, logging, state management and the event bus.
 * Each get() call asks every provider for one value and passes them, in a fixed order, to a new
 * presenter. The constructor and create only store the providers, so none is called until get().
 * Whether the presenters built by separate calls share a dependency depends on the provider
 * supplied for it.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.GetPaymentConfigUseCase;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<IPaymentService> paymentServiceProvider;

  private final Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider;

  /**
   * In the presenters shown here, a UseCase's type argument matches the extra argument passed to
   * execute along with the subscriber, as with Integer ids. Here that type is Object.
   */
  private final Provider<UseCase<Object>> checkTerminalConnectionProvider;

  /**
   * Declared with the raw UseCase type, unlike the other use-case providers, so it carries no type
   * argument.
   */
  private final Provider<UseCase> cancelTransactionUseCaseProvider;

  /**
   * This use case and the manual-transaction use case are provided as concrete classes rather than
   * through the generic UseCase type.
   */
  private final Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider;

  /**
   * Typed with PaymentSettings, unlike the other generic use-case providers here.
   */
  private final Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalProvider;

  private final Provider<UseCase<String>> checkClosedBatchProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Takes the providers in the same order as the presenter's constructor parameters, and stores
   * each one in its matching field without calling it.
   */
  public PaymentPresenter_Factory(
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider,
      Provider<UseCase<Object>> checkTerminalConnectionProvider,
      Provider<UseCase> cancelTransactionUseCaseProvider,
      Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider,
      Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalProvider,
      Provider<UseCase<String>> checkClosedBatchProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.processManualTransactionUseCaseProvider = processManualTransactionUseCaseProvider;
    this.checkTerminalConnectionProvider = checkTerminalConnectionProvider;
    this.cancelTransactionUseCaseProvider = cancelTransactionUseCaseProvider;
    this.getPaymentConfigUseCaseProvider = getPaymentConfigUseCaseProvider;
    this.connectToBluetoothPaymentTerminalProvider = connectToBluetoothPaymentTerminalProvider;
    this.checkClosedBatchProvider = checkClosedBatchProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loggerServiceProvider = loggerServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Argument order must stay aligned with PaymentPresenter's constructor. Three of these
    // providers share the generic UseCase type, so the exact order is what sends each use case to
    // the right parameter.
    return new PaymentPresenter(
        paymentServiceProvider.get(),
        processManualTransactionUseCaseProvider.get(),
        checkTerminalConnectionProvider.get(),
        cancelTransactionUseCaseProvider.get(),
        getPaymentConfigUseCaseProvider.get(),
        connectToBluetoothPaymentTerminalProvider.get(),
        checkClosedBatchProvider.get(),
        preferenceServiceProvider.get(),
        loggerServiceProvider.get(),
        stateManagerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the eleven providers in the same order.
   */
  public static PaymentPresenter_Factory create(
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider,
      Provider<UseCase<Object>> checkTerminalConnectionProvider,
      Provider<UseCase> cancelTransactionUseCaseProvider,
      Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider,
      Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalProvider,
      Provider<UseCase<String>> checkClosedBatchProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentPresenter_Factory(
        paymentServiceProvider,
        processManualTransactionUseCaseProvider,
        checkTerminalConnectionProvider,
        cancelTransactionUseCaseProvider,
        getPaymentConfigUseCaseProvider,
        connectToBluetoothPaymentTerminalProvider,
        checkClosedBatchProvider,
        preferenceServiceProvider,
        loggerServiceProvider,
        stateManagerProvider,
        eventBusProvider);
  }
}
