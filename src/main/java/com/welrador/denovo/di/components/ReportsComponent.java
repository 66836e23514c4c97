/*
 * Activity-scoped component for the report screen, combining ActivityComponent with the report
 * fragment's dependency interface.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.ReportFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface ReportsComponent extends ActivityComponent,
        ReportFrComponent.HasReportsFrDepends {

    @Override
    Activity activity();
}
