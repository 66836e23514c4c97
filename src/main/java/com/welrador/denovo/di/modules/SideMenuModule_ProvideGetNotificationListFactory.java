/*
 * Supplies the raw UseCase named getUnreadNotificationCount by reading a
 * GetUnreadNotificationCount from its provider and passing it through
 * SideMenuModule.provideGetNotificationList. The static create method builds the factory. The
 * static proxy method does the same with a given interactor. Both paths reject a null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetUnreadNotificationCount;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuModule_ProvideGetNotificationListFactory implements Factory<UseCase> {
  private final SideMenuModule module;

  private final Provider<GetUnreadNotificationCount> getUnreadNotificationCountProvider;

  public SideMenuModule_ProvideGetNotificationListFactory(
      SideMenuModule module,
      Provider<GetUnreadNotificationCount> getUnreadNotificationCountProvider) {
    this.module = module;
    this.getUnreadNotificationCountProvider = getUnreadNotificationCountProvider;
  }

  @Override
  public UseCase get() {
    // The module returns its argument untouched, so each get hands back the provider's current
    // instance. A null from the provider fails this check rather than being returned.
    return Preconditions.checkNotNull(
        module.provideGetNotificationList(getUnreadNotificationCountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SideMenuModule_ProvideGetNotificationListFactory create(
      SideMenuModule module,
      Provider<GetUnreadNotificationCount> getUnreadNotificationCountProvider) {
    return new SideMenuModule_ProvideGetNotificationListFactory(
        module, getUnreadNotificationCountProvider);
  }

  /** Proxies {@link SideMenuModule#provideGetNotificationList(GetUnreadNotificationCount)}. */
  public static UseCase proxyProvideGetNotificationList(
      SideMenuModule instance, GetUnreadNotificationCount getUnreadNotificationCount) {
    // The given interactor goes through the module method and the same null check.
    return Preconditions.checkNotNull(
        instance.provideGetNotificationList(getUnreadNotificationCount),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
