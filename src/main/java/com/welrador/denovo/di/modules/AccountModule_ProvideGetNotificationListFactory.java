/*
 * Adapts AccountModule's notification-list binding to Dagger's Provider interface, typed as the
 * raw UseCase the module returns; each get() obtains a GetNotificationList, hands it to the module
 * and null-checks the result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetNotificationList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideGetNotificationListFactory
    implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<GetNotificationList> getNotificationListProvider;

  public AccountModule_ProvideGetNotificationListFactory(
      AccountModule module, Provider<GetNotificationList> getNotificationListProvider) {
    this.module = module;
    this.getNotificationListProvider = getNotificationListProvider;
  }

  /**
   * Holds no instance of its own, so each call fetches from getNotificationListProvider afresh.
   */
  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetNotificationList(getNotificationListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideGetNotificationListFactory create(
      AccountModule module, Provider<GetNotificationList> getNotificationListProvider) {
    return new AccountModule_ProvideGetNotificationListFactory(
        module, getNotificationListProvider);
  }

  /** Proxies {@link AccountModule#provideGetNotificationList(GetNotificationList)}. */
  public static UseCase proxyProvideGetNotificationList(
      AccountModule instance, GetNotificationList getNotificationList) {
    // Lets code outside this package reach the package-private module method with an argument it
    // already holds, keeping the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideGetNotificationList(getNotificationList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
