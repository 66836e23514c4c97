/*
 * Dagger component scoped with @PerFragment for the poll list. An IPollRepository from the
 * dependency interface is available to PollsModule, whose named use case has a Void type argument,
 * and inject wires the graph into PollListFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PollsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IPollRepository;
import com.welrador.denovo.ui.view.fragment.PollListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = PollListFrComponent.HasPollListFrDepends.class,
           modules = {PollsModule.class})
public interface PollListFrComponent {

    interface HasPollListFrDepends extends HasBaseDepends {
        IPollRepository pollRepository();

    }

    @Named("getPollList")
    UseCase<Void> getPollListUseCase();

    void inject(PollListFragment PollListFragment);
}
