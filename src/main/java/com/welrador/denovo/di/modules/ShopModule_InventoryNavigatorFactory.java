/*
 * Binds IPOSInventoryNavigator by casting the Activity supplied through its Provider, using
 * ShopModule.inventoryNavigator.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.pos.IPOSInventoryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_InventoryNavigatorFactory implements Factory<IPOSInventoryNavigator> {
    private final ShopModule module;

    private final Provider<Activity> activityProvider;

    public ShopModule_InventoryNavigatorFactory(ShopModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public IPOSInventoryNavigator get() {
        // The Activity must implement IPOSInventoryNavigator; otherwise the module's cast throws a
        // ClassCastException before the null check is reached.
        return Preconditions.checkNotNull(
                module.inventoryNavigator(
                        activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopModule_InventoryNavigatorFactory create(ShopModule module, Provider<Activity> activityProvider) {
        return new ShopModule_InventoryNavigatorFactory(
                module, activityProvider);
    }


    /**
     * Same cast and null check for a caller that holds the Activity itself.
     */
    public static IPOSInventoryNavigator proxyInventoryNavigator(ShopModule instance,
                                                                 Activity activity) {
        return Preconditions.checkNotNull(
                instance.inventoryNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
