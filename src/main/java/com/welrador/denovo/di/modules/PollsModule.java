/*
 * Binds two poll interactors to UseCase keys told apart by @Named. A class can then inject
 * UseCase<Void> or UseCase<PollAnswersFilter> by name without referring to the concrete type.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.interactor.GetPollAnswerList;
import com.welrador.denovo.domain.interactor.GetPollList;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PollsModule {

    @Provides
    @PerFragment
    @Named("getPollList")
    UseCase<Void> provideGetPollList(GetPollList getPollList) {
        // Returns its argument unchanged; only the key under which it is exposed changes.
        return getPollList;
    }

    @Provides
    @PerFragment
    @Named("getPollAnswerList")
    UseCase<PollAnswersFilter> provideGetPollAnswerList(GetPollAnswerList getPollAnswerList) {
        return getPollAnswerList;
    }
}
