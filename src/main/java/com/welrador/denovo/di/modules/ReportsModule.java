/*
 * Derives two bindings from the injected Activity: the activity itself viewed as an
 * IReportsNavigator, and a new RxPermissions wrapping it.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.ui.reports.IReportsNavigator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@dagger.Module
public class ReportsModule {

    @Provides
    IReportsNavigator reportsNavigator(final Activity activity) {
        // Throws ClassCastException unless the activity implements IReportsNavigator.
        return (IReportsNavigator)  activity;
    }

    @Provides
    RxPermissions permissions(final Activity activity) {
        return new RxPermissions(activity);
    }
}
