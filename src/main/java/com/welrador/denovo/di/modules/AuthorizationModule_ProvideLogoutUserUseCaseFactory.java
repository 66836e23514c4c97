/*
 * Supplies the UseCase<Object> bound as logoutUser by resolving a LogoutUser and passing it
 * through AuthorizationModule.provideLogoutUserUseCase, which returns it unchanged. get does this
 * on every call without caching, and the static proxy runs the module method on an interactor the
 * caller supplies. Both reject null with NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.LogoutUser;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its UseCase<Object> type matches the logoutUser parameter that the side menu factory takes, so
 * its values fit that slot.
 */
public final class AuthorizationModule_ProvideLogoutUserUseCaseFactory implements Factory<UseCase<Object>> {
  private final AuthorizationModule module;

  private final Provider<LogoutUser> logoutUserProvider;

  public AuthorizationModule_ProvideLogoutUserUseCaseFactory(AuthorizationModule module, Provider<LogoutUser> logoutUserProvider) {
    this.module = module;
    this.logoutUserProvider = logoutUserProvider;
  }

  @Override
  public UseCase<Object> get() {
    return Preconditions.checkNotNull(module.provideLogoutUserUseCase(logoutUserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideLogoutUserUseCaseFactory create(AuthorizationModule module, Provider<LogoutUser> logoutUserProvider) {
    return new AuthorizationModule_ProvideLogoutUserUseCaseFactory(module, logoutUserProvider);
  }

  public static UseCase<Object> proxyProvideLogoutUserUseCase(AuthorizationModule instance, LogoutUser logoutUser) {
    return Preconditions.checkNotNull(instance.provideLogoutUserUseCase(logoutUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
