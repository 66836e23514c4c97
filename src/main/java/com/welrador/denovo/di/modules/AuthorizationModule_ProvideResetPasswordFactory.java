/*
 * Supplies the reset-password use case to Dagger's object graph. get() pulls a ResetPassword from
 * its provider and passes it to AuthorizationModule.provideResetPassword. A null result is
 * rejected with a NullPointerException that carries the message shown. create() builds the factory
 * from a module and a provider, while proxyProvideResetPassword runs the same module call and null
 * check on an instance and value supplied directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.ResetPassword;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ResetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideResetPasswordFactory implements Factory<UseCase<ResetPasswordModel>> {
  private final AuthorizationModule module;

  private final Provider<ResetPassword> resetPasswordProvider;

  public AuthorizationModule_ProvideResetPasswordFactory(AuthorizationModule module,
      Provider<ResetPassword> resetPasswordProvider) {
    this.module = module;
    this.resetPasswordProvider = resetPasswordProvider;
  }

  @Override
  public UseCase<ResetPasswordModel> get() {
    // The provider is queried again on every get(), so whether callers share one ResetPassword
    // depends on how that provider was bound.
    return Preconditions.checkNotNull(module.provideResetPassword(resetPasswordProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorizationModule_ProvideResetPasswordFactory create(AuthorizationModule module,
      Provider<ResetPassword> resetPasswordProvider) {
    return new AuthorizationModule_ProvideResetPasswordFactory(module, resetPasswordProvider);
  }

  public static UseCase<ResetPasswordModel> proxyProvideResetPassword(AuthorizationModule instance,
      ResetPassword resetPassword) {
    return Preconditions.checkNotNull(instance.provideResetPassword(resetPassword), "Cannot return null from a non-@Nullable @Provides method");
  }
}
