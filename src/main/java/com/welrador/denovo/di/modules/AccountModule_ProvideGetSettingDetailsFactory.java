/*
 * Adapts AccountModule's setting-details binding to Dagger's Provider interface as
 * UseCase<Object>; each get() takes a GetSettingDetails from its provider, routes it through the
 * module and refuses a null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetSettingDetails;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideGetSettingDetailsFactory
    implements Factory<UseCase<Object>> {
  private final AccountModule module;

  private final Provider<GetSettingDetails> getSettingDetailsProvider;

  public AccountModule_ProvideGetSettingDetailsFactory(
      AccountModule module, Provider<GetSettingDetails> getSettingDetailsProvider) {
    this.module = module;
    this.getSettingDetailsProvider = getSettingDetailsProvider;
  }

  /**
   * Nothing is stored between calls, so the number of GetSettingDetails instances follows whatever
   * the injected provider returns.
   */
  @Override
  public UseCase<Object> get() {
    return Preconditions.checkNotNull(
        module.provideGetSettingDetails(getSettingDetailsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideGetSettingDetailsFactory create(
      AccountModule module, Provider<GetSettingDetails> getSettingDetailsProvider) {
    return new AccountModule_ProvideGetSettingDetailsFactory(
        module, getSettingDetailsProvider);
  }

  /** Proxies {@link AccountModule#provideGetSettingDetails(GetSettingDetails)}. */
  public static UseCase<Object> proxyProvideGetSettingDetails(
      AccountModule instance, GetSettingDetails getSettingDetails) {
    // Gives callers outside the package access to the package-private module method, with the same
    // null check as get().
    return Preconditions.checkNotNull(
        instance.provideGetSettingDetails(getSettingDetails),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
