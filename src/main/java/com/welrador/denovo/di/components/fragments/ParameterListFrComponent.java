/*
 * Gives ParameterListFragment the getParameterList use case, typed as UseCase<String> and built
 * from TerminalsModule over the terminal repository that the parent dependency provides.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.view.fragment.ParameterListFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = ParameterListFrComponent.HasParameterListFrDepends.class,
        modules = {TerminalsModule.class})
public interface ParameterListFrComponent {

    void inject(ParameterListFragment fragment);

    @Named("getParameterList")
    UseCase<String> getParameterListUseCase();

    // Exposes the terminal repository so that bindings in this graph can request it, while
    // HasBaseDepends supplies the rest.
    interface HasParameterListFrDepends extends HasBaseDepends {
        ITerminalRepository terminalsRepository();
    }
}
