/*
 * Activity-scoped component for the location screens. Built from an ActivityModule plus an
 * ApplicationComponent, it exposes in one object every method declared by ActivityComponent and
 * the five location fragment dependency interfaces, so a single instance satisfies all of them.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.EditLocationAddressFrComponent;
import com.welrador.denovo.di.components.fragments.EditLocationFrComponent;
import com.welrador.denovo.di.components.fragments.LocationAddressFrComponent;
import com.welrador.denovo.di.components.fragments.LocationDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.LocationListFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface LocationsComponent extends ActivityComponent,
        LocationListFrComponent.HasLocationListFrDepends,
        EditLocationFrComponent.HasEditLocationFrDepends,
        LocationDetailsFrComponent.HasLocationDetailsFrDepends,
        LocationAddressFrComponent.HasLocationAddressFrDepends,
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends {
}
