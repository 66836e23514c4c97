/*
 * Activity-scoped component for the launcher screen that adds ActivityModule bindings to
 * ApplicationComponent's services and exposes what the launcher fragment's dependency interface
 * requires.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.LauncherFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface LauncherComponent extends ActivityComponent,
        LauncherFrComponent.HasLauncherFrDepends {
}
