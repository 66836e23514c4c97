/*
 * Supplies the acceptDisclaimer binding, a UseCase<Login>, by pulling an AcceptDisclaimer from its
 * provider and passing it to AuthorizationModule.provideAcceptDisclaimerUseCase, which returns it
 * unchanged. create builds the factory, and the static proxy runs the module method on an
 * interactor the caller supplies. A null result throws NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.AcceptDisclaimer;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideAcceptDisclaimerUseCaseFactory implements Factory<UseCase<Login>> {
  private final AuthorizationModule module;

  private final Provider<AcceptDisclaimer> acceptDisclaimerProvider;

  public AuthorizationModule_ProvideAcceptDisclaimerUseCaseFactory(AuthorizationModule module, Provider<AcceptDisclaimer> acceptDisclaimerProvider) {
    this.module = module;
    this.acceptDisclaimerProvider = acceptDisclaimerProvider;
  }

  /**
   * The factory holds no instance between calls, so each get reaches the provider and the module
   * again.
   */
  @Override
  public UseCase<Login> get() {
    return Preconditions.checkNotNull(module.provideAcceptDisclaimerUseCase(acceptDisclaimerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideAcceptDisclaimerUseCaseFactory create(AuthorizationModule module, Provider<AcceptDisclaimer> acceptDisclaimerProvider) {
    return new AuthorizationModule_ProvideAcceptDisclaimerUseCaseFactory(module, acceptDisclaimerProvider);
  }

  public static UseCase<Login> proxyProvideAcceptDisclaimerUseCase(AuthorizationModule instance, AcceptDisclaimer acceptDisclaimer) {
    return Preconditions.checkNotNull(instance.provideAcceptDisclaimerUseCase(acceptDisclaimer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
