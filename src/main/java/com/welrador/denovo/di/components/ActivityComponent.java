/*
 * Activity-scoped Dagger component on top of ApplicationComponent that exposes an Activity, which
 * ActivityModule or that dependency must bind.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ActivityComponent {

    Activity activity();
}
