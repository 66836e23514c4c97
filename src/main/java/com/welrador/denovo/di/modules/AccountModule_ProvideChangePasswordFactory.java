/*
 * Adapts AccountModule's change-password binding to Dagger's Provider interface: each get()
 * obtains a ChangePassword from the supplied provider, passes it through the module method and
 * rejects a null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.ChangePassword;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PasswordChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideChangePasswordFactory
    implements Factory<UseCase<PasswordChange>> {
  private final AccountModule module;

  private final Provider<ChangePassword> changePasswordProvider;

  public AccountModule_ProvideChangePasswordFactory(
      AccountModule module, Provider<ChangePassword> changePasswordProvider) {
    this.module = module;
    this.changePasswordProvider = changePasswordProvider;
  }

  /**
   * Caches nothing, so every call asks changePasswordProvider again; whether callers share one
   * instance depends on that provider and any scope wrapped around this factory. A null from the
   * module throws NullPointerException with the message below.
   */
  @Override
  public UseCase<PasswordChange> get() {
    return Preconditions.checkNotNull(
        module.provideChangePassword(changePasswordProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideChangePasswordFactory create(
      AccountModule module, Provider<ChangePassword> changePasswordProvider) {
    return new AccountModule_ProvideChangePasswordFactory(module, changePasswordProvider);
  }

  /** Proxies {@link AccountModule#provideChangePassword(ChangePassword)}. */
  public static UseCase<PasswordChange> proxyProvideChangePassword(
      AccountModule instance, ChangePassword changePassword) {
    return Preconditions.checkNotNull(
        instance.provideChangePassword(changePassword),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
