/*
 * Activity-scoped component for terminal management screens: terminal list and details,
 * applications, parameters and their editing, supply orders and services. Built from an
 * ActivityModule and an ApplicationComponent, it extends ActivityComponent plus seven fragment
 * dependency interfaces, so one instance satisfies all of them. TabletActComponent takes these
 * same dependencies in by extending it.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.ApplicationListFrComponent;
import com.welrador.denovo.di.components.fragments.EditParameterFrComponent;
import com.welrador.denovo.di.components.fragments.OrderSupplyFrComponent;
import com.welrador.denovo.di.components.fragments.ParameterListFrComponent;
import com.welrador.denovo.di.components.fragments.ServiceListFrComponent;
import com.welrador.denovo.di.components.fragments.TerminalDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.TerminalListFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface TerminalsComponent extends ActivityComponent,
        TerminalListFrComponent.HasTerminalListFrDepends,
        TerminalDetailsFrComponent.HasTerminalDetailsFrDepends,
        ApplicationListFrComponent.HasApplicationListFrDepends,
        EditParameterFrComponent.HasEditParameterFrDepends,
        ParameterListFrComponent.HasParameterListFrDepends,
        OrderSupplyFrComponent.HasOrderSupplyFrDepends,
        ServiceListFrComponent.HasServiceListFrDepends {
}
