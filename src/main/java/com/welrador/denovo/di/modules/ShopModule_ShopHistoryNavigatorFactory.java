/*
 * Supplies an IShopHistoryNavigator by calling ShopModule.shopHistoryNavigator with the Activity
 * that activityProvider returns. The static create method wraps a module and a provider in a new
 * factory. The static proxy method runs the same module call on an Activity the caller already
 * holds. Both paths reject a null navigator.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.shop.ui.IShopHistoryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ShopHistoryNavigatorFactory implements Factory<IShopHistoryNavigator> {
  private final ShopModule module;

  private final Provider<Activity> activityProvider;

  public ShopModule_ShopHistoryNavigatorFactory(ShopModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IShopHistoryNavigator get() {
    // Nothing is cached between calls, so every get asks the provider for an Activity and the
    // module for a navigator. A null result fails the precondition check.
    return Preconditions.checkNotNull(
        module.shopHistoryNavigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopModule_ShopHistoryNavigatorFactory create(
      ShopModule module, Provider<Activity> activityProvider) {
    return new ShopModule_ShopHistoryNavigatorFactory(module, activityProvider);
  }

  /** Proxies {@link ShopModule#shopHistoryNavigator(Activity)}. */
  public static IShopHistoryNavigator proxyShopHistoryNavigator(ShopModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.shopHistoryNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
