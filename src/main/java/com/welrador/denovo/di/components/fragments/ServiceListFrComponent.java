/*
 * Dagger component scoped with @PerFragment for the service list. An ITerminalRepository from the
 * dependency interface is available to TerminalsModule, a named service-list use case is exposed,
 * and inject fills ServiceListFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.ServiceListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = ServiceListFrComponent.HasServiceListFrDepends.class,
           modules = {TerminalsModule.class})
public interface ServiceListFrComponent {

    interface HasServiceListFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();
    }

    // The key is the raw UseCase type plus the "getServiceList" name; both must match the
    // providing binding.
    @Named("getServiceList")
    UseCase getServiceListUseCase();

    void inject(ServiceListFragment serviceListFragment);
}
