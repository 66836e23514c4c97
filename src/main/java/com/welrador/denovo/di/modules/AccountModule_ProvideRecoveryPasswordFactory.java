/*
 * Adapts AccountModule's password-recovery binding to Dagger's Provider interface as
 * UseCase<String>; each get() obtains a RecoveryPassword from the supplied provider, passes it
 * through the module and null-checks the result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.RecoveryPassword;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideRecoveryPasswordFactory
    implements Factory<UseCase<String>> {
  private final AccountModule module;

  private final Provider<RecoveryPassword> recoveryPasswordProvider;

  public AccountModule_ProvideRecoveryPasswordFactory(
      AccountModule module, Provider<RecoveryPassword> recoveryPasswordProvider) {
    this.module = module;
    this.recoveryPasswordProvider = recoveryPasswordProvider;
  }

  /**
   * Stores nothing between calls, so every call delegates to recoveryPasswordProvider again; a
   * null result throws NullPointerException with the message shown.
   */
  @Override
  public UseCase<String> get() {
    return Preconditions.checkNotNull(
        module.provideRecoveryPassword(recoveryPasswordProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideRecoveryPasswordFactory create(
      AccountModule module, Provider<RecoveryPassword> recoveryPasswordProvider) {
    return new AccountModule_ProvideRecoveryPasswordFactory(module, recoveryPasswordProvider);
  }

  /** Proxies {@link AccountModule#provideRecoveryPassword(RecoveryPassword)}. */
  public static UseCase<String> proxyProvideRecoveryPassword(
      AccountModule instance, RecoveryPassword recoveryPassword) {
    // Exposes the package-private module method to callers outside this package, with the same
    // null check as get().
    return Preconditions.checkNotNull(
        instance.provideRecoveryPassword(recoveryPassword),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
