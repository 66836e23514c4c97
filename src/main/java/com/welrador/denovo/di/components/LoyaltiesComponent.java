/*
 * Activity-scoped component for the loyalty list and details screens; one instance implements both
 * fragments' dependency interfaces, with bindings drawn from ActivityModule and from what
 * ApplicationComponent exposes.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.LoyaltyDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.LoyaltyListFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface LoyaltiesComponent extends ActivityComponent,
        LoyaltyListFrComponent.HasLoyaltyListFrDepends,
        LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends {
}
