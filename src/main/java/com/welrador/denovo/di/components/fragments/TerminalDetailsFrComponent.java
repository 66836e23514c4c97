/*
 * Dagger component scoped with @PerFragment for the terminal details screen. Terminal and merchant
 * repositories come from the dependency interface and TerminalsModule adds bindings. The named
 * terminal-details use case is exposed here, and inject fills TerminalDetailsFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.TerminalDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = TerminalDetailsFrComponent.HasTerminalDetailsFrDepends.class,
           modules = {TerminalsModule.class})
public interface TerminalDetailsFrComponent {

    interface HasTerminalDetailsFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();

        IMerchantsRepository merchantsRepository();
    }

    // Raw UseCase type; only a binding with this exact name and raw type satisfies it.
    @Named("getTerminalDetails")
    UseCase getTerminalDetailsUseCase();

    void inject(TerminalDetailsFragment terminalDetailsFragment);

}
