/*
 * Supplies a UseCase<PaymentSettings> built by PaymentsModule.provideTestTerminalUseCase from a
 * TestTerminal obtained through a provider. The factory is created via create, and get answers
 * each request. proxyProvideTestTerminalUseCase covers callers that already hold a TestTerminal.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.TestTerminal;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideTestTerminalUseCaseFactory implements Factory<UseCase<PaymentSettings>> {
  private final PaymentsModule module;

  private final Provider<TestTerminal> testTerminalProvider;

  public PaymentsModule_ProvideTestTerminalUseCaseFactory(
      PaymentsModule module, Provider<TestTerminal> testTerminalProvider) {
    this.module = module;
    this.testTerminalProvider = testTerminalProvider;
  }

  @Override
  public UseCase<PaymentSettings> get() {
    // The TestTerminal is requested before the module runs. A null result becomes a
    // NullPointerException with the message given, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideTestTerminalUseCase(testTerminalProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideTestTerminalUseCaseFactory create(
      PaymentsModule module, Provider<TestTerminal> testTerminalProvider) {
    return new PaymentsModule_ProvideTestTerminalUseCaseFactory(module, testTerminalProvider);
  }

  /**
   * Same null rule, without any provider lookup.
   */
  public static UseCase<PaymentSettings> proxyProvideTestTerminalUseCase(
      PaymentsModule instance, TestTerminal testTerminal) {
    return Preconditions.checkNotNull(
        instance.provideTestTerminalUseCase(testTerminal),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
