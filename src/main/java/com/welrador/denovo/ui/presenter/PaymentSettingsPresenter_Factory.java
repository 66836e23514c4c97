/*
 * Builds PaymentSettingsPresenter for Dagger from ten providers: the terminal test, settings load,
 * settings save and transaction cancel use cases, plus preference, terminal mapping, payment,
 * logging, event bus and shop services. The constructor and create only store the providers. Each
 * get call reads every provider once and passes the values to the PaymentSettingsPresenter
 * constructor in the exact order of its parameters.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.GetPaymentSettingsUseCase;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentSettingsPresenter_Factory implements Factory<PaymentSettingsPresenter> {
  /**
   * This field and savePaymentSettingsProvider share the type UseCase<PaymentSettings>, so only
   * their position tells them apart. Swapping them in a call to create or to the constructor still
   * compiles, but it hands the presenter the wrong use case.
   */
  private final Provider<UseCase<PaymentSettings>> testTerminalProvider;

  /**
   * Typed as the concrete GetPaymentSettingsUseCase rather than UseCase, so it cannot be mixed up
   * with the neighbouring typed use cases; get passes it second.
   */
  private final Provider<GetPaymentSettingsUseCase> getPaymentSettingsUseCaseProvider;

  /**
   * Second UseCase<PaymentSettings>; get passes it third, right after the settings loader.
   */
  private final Provider<UseCase<PaymentSettings>> savePaymentSettingsProvider;

  /**
   * Raw UseCase type, unlike the two typed use cases above; get passes it fourth.
   */
  private final Provider<UseCase> cancelTransactionUseCaseProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<TerminalDomainMapper> terminalDomainMapperProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * The greenrobot EventBus is only forwarded here; get passes it ninth, just before the shop
   * service.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<IShopService> shopServiceProvider;

  public PaymentSettingsPresenter_Factory(
      Provider<UseCase<PaymentSettings>> testTerminalProvider,
      Provider<GetPaymentSettingsUseCase> getPaymentSettingsUseCaseProvider,
      Provider<UseCase<PaymentSettings>> savePaymentSettingsProvider,
      Provider<UseCase> cancelTransactionUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IShopService> shopServiceProvider) {
    this.testTerminalProvider = testTerminalProvider;
    this.getPaymentSettingsUseCaseProvider = getPaymentSettingsUseCaseProvider;
    this.savePaymentSettingsProvider = savePaymentSettingsProvider;
    this.cancelTransactionUseCaseProvider = cancelTransactionUseCaseProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.terminalDomainMapperProvider = terminalDomainMapperProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read in parameter order. A
   * provider that throws stops the build before any later provider is read.
   */
  @Override
  public PaymentSettingsPresenter get() {
    return new PaymentSettingsPresenter(
        testTerminalProvider.get(),
        getPaymentSettingsUseCaseProvider.get(),
        savePaymentSettingsProvider.get(),
        cancelTransactionUseCaseProvider.get(),
        preferenceServiceProvider.get(),
        terminalDomainMapperProvider.get(),
        paymentServiceProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Takes the same ten providers in the same order as the constructor and forwards them unchanged.
   * The two UseCase<PaymentSettings> arguments must keep their positions.
   */
  public static PaymentSettingsPresenter_Factory create(
      Provider<UseCase<PaymentSettings>> testTerminalProvider,
      Provider<GetPaymentSettingsUseCase> getPaymentSettingsUseCaseProvider,
      Provider<UseCase<PaymentSettings>> savePaymentSettingsProvider,
      Provider<UseCase> cancelTransactionUseCaseProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<TerminalDomainMapper> terminalDomainMapperProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IShopService> shopServiceProvider) {
    return new PaymentSettingsPresenter_Factory(
        testTerminalProvider,
        getPaymentSettingsUseCaseProvider,
        savePaymentSettingsProvider,
        cancelTransactionUseCaseProvider,
        preferenceServiceProvider,
        terminalDomainMapperProvider,
        paymentServiceProvider,
        loggerProvider,
        eventBusProvider,
        shopServiceProvider);
  }
}
