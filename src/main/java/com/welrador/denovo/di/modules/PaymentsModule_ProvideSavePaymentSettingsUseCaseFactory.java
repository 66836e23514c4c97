/*
 * Provides a UseCase<PaymentSettings> by passing a SavePaymentSettings from a provider to
 * PaymentsModule.provideSavePaymentSettingsUseCase. Construction only stores references. get does
 * the lookup, the module call and the null check; the static proxy does the last two with a
 * caller-supplied instance.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SavePaymentSettings;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideSavePaymentSettingsUseCaseFactory implements Factory<UseCase<PaymentSettings>> {
  private final PaymentsModule module;

  /**
   * This provider yields SavePaymentSettings, not PaymentSettings; the PaymentSettings type
   * appears only as the use case's type parameter.
   */
  private final Provider<SavePaymentSettings> paymentSettingsProvider;

  public PaymentsModule_ProvideSavePaymentSettingsUseCaseFactory(
      PaymentsModule module,
      Provider<SavePaymentSettings> paymentSettingsProvider) {
    this.module = module;
    this.paymentSettingsProvider = paymentSettingsProvider;
  }

  @Override
  public UseCase<PaymentSettings> get() {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSavePaymentSettingsUseCase(paymentSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideSavePaymentSettingsUseCaseFactory create(PaymentsModule module,
      Provider<SavePaymentSettings> paymentSettingsProvider) {
    return new PaymentsModule_ProvideSavePaymentSettingsUseCaseFactory(module, paymentSettingsProvider);
  }

  public static UseCase<PaymentSettings> proxyProvideSavePaymentSettingsUseCase(
      PaymentsModule instance, SavePaymentSettings savePaymentSettings) {
    return Preconditions.checkNotNull(
        instance.provideSavePaymentSettingsUseCase(savePaymentSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
