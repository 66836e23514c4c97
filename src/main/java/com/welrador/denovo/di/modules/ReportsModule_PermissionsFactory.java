/*
 * Supplies an RxPermissions object to Dagger by taking an Activity from the stored provider and
 * passing it to ReportsModule.permissions. The static proxy does the same call with an activity
 * the caller already holds, skipping the provider.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsModule_PermissionsFactory implements Factory<RxPermissions> {
    private final ReportsModule module;

    private final Provider<Activity> activityProvider;

    public ReportsModule_PermissionsFactory(ReportsModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Nothing is cached here, so each get asks the provider for an Activity and calls the
        // module again. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.permissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReportsModule_PermissionsFactory create(ReportsModule module, Provider<Activity> activityProvider) {
        return new ReportsModule_PermissionsFactory(module, activityProvider);
    }

    public static RxPermissions proxyPermissions(ReportsModule instance, Activity activity) {
        return Preconditions.checkNotNull(instance.permissions(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
