/*
 * Supplies the raw UseCase bound as authorizeUser: get resolves an AuthorizeUser from its provider
 * and returns it through AuthorizationModule.provideAuthorizeUserUseCase, which passes it back
 * unchanged. The proxy method does the same for a caller holding the interactor, and both throw
 * NullPointerException with the fixed message on null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.AuthorizeUser;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory of raw UseCase to match the module's raw return type, so callers get no type
 * argument to check against.
 */
public final class AuthorizationModule_ProvideAuthorizeUserUseCaseFactory implements Factory<UseCase> {
  private final AuthorizationModule module;

  private final Provider<AuthorizeUser> authorizeUserProvider;

  public AuthorizationModule_ProvideAuthorizeUserUseCaseFactory(AuthorizationModule module, Provider<AuthorizeUser> authorizeUserProvider) {
    this.module = module;
    this.authorizeUserProvider = authorizeUserProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(module.provideAuthorizeUserUseCase(authorizeUserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideAuthorizeUserUseCaseFactory create(AuthorizationModule module, Provider<AuthorizeUser> authorizeUserProvider) {
    return new AuthorizationModule_ProvideAuthorizeUserUseCaseFactory(module, authorizeUserProvider);
  }

  public static UseCase proxyProvideAuthorizeUserUseCase(AuthorizationModule instance, AuthorizeUser authorizeUser) {
    return Preconditions.checkNotNull(instance.provideAuthorizeUserUseCase(authorizeUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
