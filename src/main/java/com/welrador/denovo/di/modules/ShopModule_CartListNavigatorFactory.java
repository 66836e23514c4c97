/*
 * Supplies ICartListNavigator by running ShopModule.cartListNavigator on the Activity from its
 * Provider; that module method casts the Activity to the interface.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.shop.ui.ICartListNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_CartListNavigatorFactory implements Factory<ICartListNavigator> {
    private final ShopModule module;

    private final Provider<Activity> activityProvider;

    public ShopModule_CartListNavigatorFactory(ShopModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ICartListNavigator get() {
        // If the Activity does not implement ICartListNavigator, a ClassCastException arises
        // inside the module method. A null result throws a NullPointerException here.
        return Preconditions.checkNotNull(
                module.cartListNavigator(
                        activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopModule_CartListNavigatorFactory create(ShopModule module, Provider<Activity> activityProvider) {
        return new ShopModule_CartListNavigatorFactory(
                module, activityProvider);
    }


    /**
     * Static variant for a caller that already has the Activity.
     */
    public static ICartListNavigator proxyCartListNavigator(ShopModule instance, Activity activity) {
        return Preconditions.checkNotNull(
                instance.cartListNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
