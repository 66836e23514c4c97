/*
 * Produces the UseCase<PollAnswersFilter> from PollsModule.provideGetPollAnswerList, feeding it a
 * GetPollAnswerList from a provider. Because that module method returns its argument, get in
 * effect hands back whatever the provider gives, after a null check. create and the constructor
 * only store references. The static proxy variant takes the GetPollAnswerList directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetPollAnswerList;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PollsModule_ProvideGetPollAnswerListFactory implements Factory<UseCase<PollAnswersFilter>> {
  private final PollsModule module;

  private final Provider<GetPollAnswerList> getPollAnswerListProvider;

  public PollsModule_ProvideGetPollAnswerListFactory(
      PollsModule module, Provider<GetPollAnswerList> getPollAnswerListProvider) {
    this.module = module;
    this.getPollAnswerListProvider = getPollAnswerListProvider;
  }

  @Override
  public UseCase<PollAnswersFilter> get() {
    // This factory keeps nothing between calls, so any reuse of one instance across get calls has
    // to come from elsewhere in the component.
    return Preconditions.checkNotNull(
        module.provideGetPollAnswerList(getPollAnswerListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PollsModule_ProvideGetPollAnswerListFactory create(
      PollsModule module, Provider<GetPollAnswerList> getPollAnswerListProvider) {
    return new PollsModule_ProvideGetPollAnswerListFactory(module, getPollAnswerListProvider);
  }

  public static UseCase<PollAnswersFilter> proxyProvideGetPollAnswerList(
      PollsModule instance, GetPollAnswerList getPollAnswerList) {
    return Preconditions.checkNotNull(
        instance.provideGetPollAnswerList(getPollAnswerList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
