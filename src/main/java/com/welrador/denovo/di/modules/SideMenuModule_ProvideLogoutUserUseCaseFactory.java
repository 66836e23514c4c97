/*
 * Supplies the logoutUser UseCase<Object> by reading a LogoutUser from its provider and returning
 * it through SideMenuModule.provideLogoutUserUseCase. The static create method builds the factory.
 * The static proxy method applies the same call to a given LogoutUser. Both reject null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.LogoutUser;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuModule_ProvideLogoutUserUseCaseFactory implements Factory<UseCase<Object>> {
  private final SideMenuModule module;

  private final Provider<LogoutUser> logoutUserProvider;

  public SideMenuModule_ProvideLogoutUserUseCaseFactory(
      SideMenuModule module, Provider<LogoutUser> logoutUserProvider) {
    this.module = module;
    this.logoutUserProvider = logoutUserProvider;
  }

  @Override
  public UseCase<Object> get() {
    // The module method is a passthrough, so the provider alone decides which LogoutUser instance
    // is returned. A null fails the check.
    return Preconditions.checkNotNull(
        module.provideLogoutUserUseCase(logoutUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SideMenuModule_ProvideLogoutUserUseCaseFactory create(
      SideMenuModule module, Provider<LogoutUser> logoutUserProvider) {
    return new SideMenuModule_ProvideLogoutUserUseCaseFactory(module, logoutUserProvider);
  }

  /** Proxies {@link SideMenuModule#provideLogoutUserUseCase(LogoutUser)}. */
  public static UseCase<Object> proxyProvideLogoutUserUseCase(
      SideMenuModule instance, LogoutUser logoutUser) {
    return Preconditions.checkNotNull(
        instance.provideLogoutUserUseCase(logoutUser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
