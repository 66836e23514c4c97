/*
 * Wraps PaymentsModule.provideCheckTerminalConnectionUseCase as a Dagger Factory of
 * UseCase<Object>, fed by a provider of CheckTerminalConnection. Control runs from create, which
 * only stores the module and provider, to get, which resolves the dependency and calls the module.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.CheckTerminalConnection;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideCheckTerminalConnectionUseCaseFactory implements Factory<UseCase<Object>> {
  private final PaymentsModule module;

  /**
   * Read once per get call. This class keeps no instance of its own, so any reuse comes from how
   * the provider was built.
   */
  private final Provider<CheckTerminalConnection> checkTerminalConnectionProvider;

  public PaymentsModule_ProvideCheckTerminalConnectionUseCaseFactory(
      PaymentsModule module,
      Provider<CheckTerminalConnection> checkTerminalConnectionProvider) {
    this.module = module;
    this.checkTerminalConnectionProvider = checkTerminalConnectionProvider;
  }

  @Override
  public UseCase<Object> get() {
    return Preconditions.checkNotNull(
        module.provideCheckTerminalConnectionUseCase(checkTerminalConnectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideCheckTerminalConnectionUseCaseFactory create(PaymentsModule module,
      Provider<CheckTerminalConnection> checkTerminalConnectionProvider) {
    return new PaymentsModule_ProvideCheckTerminalConnectionUseCaseFactory(module, checkTerminalConnectionProvider);
  }

  /**
   * Static path for callers that already have a CheckTerminalConnection. It skips the provider but
   * keeps the same null check on the module's result.
   */
  public static UseCase<Object> proxyProvideCheckTerminalConnectionUseCase(PaymentsModule instance,
      CheckTerminalConnection checkTerminalConnection) {
    return Preconditions.checkNotNull(
        instance.provideCheckTerminalConnectionUseCase(checkTerminalConnection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
