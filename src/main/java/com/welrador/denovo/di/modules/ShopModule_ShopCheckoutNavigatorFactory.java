/*
 * Supplies an IShopCheckoutNavigator by asking the held ShopModule for one, built from the
 * Activity that activityProvider returns. The static create method builds the factory from a
 * module and a provider. The static proxy method makes the same module call with an Activity
 * passed in directly. Both paths reject a null result.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.shop.ui.IShopCheckoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_ShopCheckoutNavigatorFactory implements Factory<IShopCheckoutNavigator> {
  private final ShopModule module;

  private final Provider<Activity> activityProvider;

  public ShopModule_ShopCheckoutNavigatorFactory(ShopModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IShopCheckoutNavigator get() {
    // Each call fetches an Activity and runs the module method again, and this class keeps no
    // result. A null from the module fails the precondition with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.shopCheckoutNavigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopModule_ShopCheckoutNavigatorFactory create(ShopModule module, Provider<Activity> activityProvider) {
    return new ShopModule_ShopCheckoutNavigatorFactory(module, activityProvider);
  }

  /** Proxies {@link ShopModule#shopCheckoutNavigator(Activity)}. */
  public static IShopCheckoutNavigator proxyShopCheckoutNavigator(ShopModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.shopCheckoutNavigator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
