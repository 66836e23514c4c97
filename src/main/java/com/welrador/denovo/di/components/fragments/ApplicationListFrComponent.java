/*
 * Declares a fragment-scoped Dagger component that injects ApplicationListFragment and exposes a
 * named use case from TerminalsModule. Its inputs come from an object implementing the nested
 * dependency interface.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.ApplicationListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                TerminalsModule.class
        },
        dependencies = {
                ApplicationListFrComponent.HasApplicationListFrDepends.class
        }
)
public interface ApplicationListFrComponent {
    void inject(ApplicationListFragment fragment);

    // Dagger resolves this raw UseCase only against a binding that carries the same name
    // qualifier.
    @Named("getApplicationList")
    UseCase getApplicationListUseCase();

    // Any dependency object must provide the terminal repository on top of the base set.
    public interface HasApplicationListFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();
    }
}
