/*
 * Supplies an IShopNavigator by passing the Activity from activityProvider to
 * ShopModule.shopNavigator. The static create method builds the factory. The static proxy method
 * makes the same call with a given Activity. Both paths refuse a null result.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.shop.ui.IShopNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ShopNavigatorFactory implements Factory<IShopNavigator> {
  private final ShopModule module;

  private final Provider<Activity> activityProvider;

  public ShopModule_ShopNavigatorFactory(ShopModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IShopNavigator get() {
    // The provider is read on each get, so a different Activity from the provider yields a
    // navigator bound to that Activity. A null from the module is rejected with the message below.
    return Preconditions.checkNotNull(
        module.shopNavigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopModule_ShopNavigatorFactory create(ShopModule module, Provider<Activity> activityProvider) {
    return new ShopModule_ShopNavigatorFactory(module, activityProvider);
  }

  /** Proxies {@link ShopModule#shopNavigator(Activity)}. */
  public static IShopNavigator proxyShopNavigator(ShopModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.shopNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
