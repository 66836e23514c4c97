/*
 * Supplies the reports navigator to Dagger by handing the Activity from the stored provider to
 * ReportsModule.reportsNavigator. The constructor and create only keep the two references, so no
 * Activity is requested until get runs.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.ui.reports.IReportsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsModule_ReportsNavigatorFactory implements Factory<IReportsNavigator> {
    private final ReportsModule module;

    private final Provider<Activity> activityProvider;

    public ReportsModule_ReportsNavigatorFactory(ReportsModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public IReportsNavigator get() {
        // A fresh module call happens on every get, so any sharing of the navigator depends on the
        // provider and the module, not on this class. A null from the module raises
        // NullPointerException here.
        return Preconditions.checkNotNull(module.reportsNavigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReportsModule_ReportsNavigatorFactory create(ReportsModule module,
            Provider<Activity> activityProvider) {
        return new ReportsModule_ReportsNavigatorFactory(module, activityProvider);
    }

    /**
     * Used when the caller already has the module and activity in hand; it applies the same null
     * check as get.
     */
    public static IReportsNavigator proxyReportsNavigator(ReportsModule instance, Activity activity) {
        return Preconditions.checkNotNull(instance.reportsNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
