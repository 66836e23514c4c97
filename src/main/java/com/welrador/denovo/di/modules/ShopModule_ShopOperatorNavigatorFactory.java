/*
 * Supplies an IShopOperatorNavigator by calling ShopModule.shopOperatorNavigator with the Activity
 * from activityProvider. The static create method builds a factory around a module and a provider.
 * The static proxy method performs the same call with an Activity supplied by the caller. Both
 * paths reject null.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.shop.ui.IShopOperatorNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ShopOperatorNavigatorFactory implements Factory<IShopOperatorNavigator> {
  private final ShopModule module;

  private final Provider<Activity> activityProvider;

  public ShopModule_ShopOperatorNavigatorFactory(ShopModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IShopOperatorNavigator get() {
    // No instance is stored, so every get repeats the provider lookup and the module call. A null
    // navigator fails the precondition instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.shopOperatorNavigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopModule_ShopOperatorNavigatorFactory create(ShopModule module, Provider<Activity> activityProvider) {
    return new ShopModule_ShopOperatorNavigatorFactory(module, activityProvider);
  }

  /** Proxies {@link ShopModule#shopOperatorNavigator(Activity)}. */
  public static IShopOperatorNavigator proxyShopOperatorNavigator(ShopModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.shopOperatorNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
