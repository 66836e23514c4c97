/*
 * Dagger component scoped with @PerFragment for the poll answer list. An IPollRepository from the
 * dependency interface is available to PollsModule, the exposed use case takes a
 * PollAnswersFilter, and inject wires the graph into PollAnswerListFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PollsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;
import com.welrador.denovo.domain.repository.IPollRepository;
import com.welrador.denovo.ui.view.fragment.PollAnswerListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = PollAnswerListFrComponent.HasPollAnswerListFrDepends.class,
           modules = {PollsModule.class})
public interface PollAnswerListFrComponent {

    interface HasPollAnswerListFrDepends extends HasBaseDepends {
        IPollRepository pollRepository();

    }

    // The name must match a @Named("getPollAnswerList") binding in the graph, or the component
    // fails to compile.
    @Named("getPollAnswerList")
    UseCase<PollAnswersFilter> getPollAnswerListUseCase();

    void inject(PollAnswerListFragment PollAnswerListFragment);
}
