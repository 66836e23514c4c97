/*
 * Supplies the raw UseCase bound as checkAuthorizationUser by resolving a CheckAuthorizationUser
 * from its provider and routing it through
 * AuthorizationModule.provideCheckAuthorizationUserUseCase, which returns the same object. create
 * and the constructor take the module and provider, and get then yields one interactor per call.
 * The static proxy covers callers that already have an interactor, and null results throw
 * NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.CheckAuthorizationUser;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideCheckAuthorizationUserUseCaseFactory implements Factory<UseCase> {
  private final AuthorizationModule module;

  /**
   * Only source of the interactor; get calls it once per invocation and does not keep the result.
   */
  private final Provider<CheckAuthorizationUser> checkAuthorizationUserProvider;

  public AuthorizationModule_ProvideCheckAuthorizationUserUseCaseFactory(AuthorizationModule module, Provider<CheckAuthorizationUser> checkAuthorizationUserProvider) {
    this.module = module;
    this.checkAuthorizationUserProvider = checkAuthorizationUserProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(module.provideCheckAuthorizationUserUseCase(checkAuthorizationUserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideCheckAuthorizationUserUseCaseFactory create(AuthorizationModule module, Provider<CheckAuthorizationUser> checkAuthorizationUserProvider) {
    return new AuthorizationModule_ProvideCheckAuthorizationUserUseCaseFactory(module, checkAuthorizationUserProvider);
  }

  public static UseCase proxyProvideCheckAuthorizationUserUseCase(AuthorizationModule instance, CheckAuthorizationUser checkAuthorizationUser) {
    return Preconditions.checkNotNull(instance.provideCheckAuthorizationUserUseCase(checkAuthorizationUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
