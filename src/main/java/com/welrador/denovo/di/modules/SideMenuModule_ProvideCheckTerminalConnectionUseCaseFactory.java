/*
 * Supplies the checkTerminalConnection UseCase<Object> by reading a CheckTerminalConnection from
 * its provider and passing it through SideMenuModule.provideCheckTerminalConnectionUseCase. The
 * static create method builds the factory. The static proxy method makes the same call with an
 * interactor supplied by the caller. Both reject a null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.CheckTerminalConnection;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuModule_ProvideCheckTerminalConnectionUseCaseFactory implements Factory<UseCase<Object>> {
  private final SideMenuModule module;

  private final Provider<CheckTerminalConnection> checkTerminalConnectionProvider;

  public SideMenuModule_ProvideCheckTerminalConnectionUseCaseFactory(
      SideMenuModule module,
      Provider<CheckTerminalConnection> checkTerminalConnectionProvider) {
    this.module = module;
    this.checkTerminalConnectionProvider = checkTerminalConnectionProvider;
  }

  @Override
  public UseCase<Object> get() {
    // The module returns its argument as is, so the result is whatever the provider produced on
    // this call. If the provider yields null, the check fails with the message below.
    return Preconditions.checkNotNull(
        module.provideCheckTerminalConnectionUseCase(checkTerminalConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SideMenuModule_ProvideCheckTerminalConnectionUseCaseFactory create(
      SideMenuModule module,
      Provider<CheckTerminalConnection> checkTerminalConnectionProvider) {
    return new SideMenuModule_ProvideCheckTerminalConnectionUseCaseFactory(
        module, checkTerminalConnectionProvider);
  }

  /**
   * Proxies
   * {@link SideMenuModule#provideCheckTerminalConnectionUseCase(CheckTerminalConnection)}.
   */
  public static UseCase<Object> proxyProvideCheckTerminalConnectionUseCase(
      SideMenuModule instance, CheckTerminalConnection checkTerminalConnection) {
    // The same passthrough and null check as get, applied to an interactor the caller already
    // holds.
    return Preconditions.checkNotNull(
        instance.provideCheckTerminalConnectionUseCase(checkTerminalConnection),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
