/*
 * Hands out RxPermissions objects that ShopModule.permissions builds around the Activity taken
 * from its Provider.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_PermissionsFactory implements Factory<RxPermissions> {
    private final ShopModule module;

    private final Provider<Activity> activityProvider;

    public ShopModule_PermissionsFactory(ShopModule module,
                                         Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Every get() constructs a new RxPermissions, because the module method calls new each
        // time. A constructor result is never null, so with this module method the check always
        // passes.
        return Preconditions.checkNotNull(
                module.permissions(
                        activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopModule_PermissionsFactory create(ShopModule module,
                                                       Provider<Activity> activityProvider) {
        return new ShopModule_PermissionsFactory(
                module, activityProvider);
    }


    /**
     * Static form for a caller that already has the module and the Activity.
     */
    public static RxPermissions proxyPermissions(ShopModule instance, Activity activity) {
        return Preconditions.checkNotNull(
                instance.permissions(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
