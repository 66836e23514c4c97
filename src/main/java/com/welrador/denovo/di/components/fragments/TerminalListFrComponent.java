/*
 * Dagger component scoped with @PerFragment for the terminal list. Terminal and location
 * repositories come from the dependency interface, TerminalsModule adds its bindings, and the
 * exposed use case takes a TerminalsFilter as its parameter. Inject wires the resulting graph into
 * TerminalListFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = TerminalListFrComponent.HasTerminalListFrDepends.class,
           modules = {TerminalsModule.class})
public interface TerminalListFrComponent {

    interface HasTerminalListFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();

        ILocationsRepository locationsRepository();
    }

    // The generic argument is part of the key, so a binding for UseCase of another type, or a raw
    // UseCase, would not satisfy this method.
    @Named("getTerminalList")
    UseCase<TerminalsFilter> getTerminalListUseCase();

    void inject(TerminalListFragment terminalListFragment);

}
