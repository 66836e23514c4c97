/*
 * Returns the UseCase<Void> from PollsModule.provideGetPollList, which passes its GetPollList
 * straight back. get therefore yields the provider's object once it passes a null check.
 * Construction through create only stores the module and provider.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetPollList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PollsModule_ProvideGetPollListFactory implements Factory<UseCase<Void>> {
  private final PollsModule module;

  private final Provider<GetPollList> getPollListProvider;

  public PollsModule_ProvideGetPollListFactory(
      PollsModule module, Provider<GetPollList> getPollListProvider) {
    this.module = module;
    this.getPollListProvider = getPollListProvider;
  }

  @Override
  public UseCase<Void> get() {
    // If the provider yields null, the module returns it unchanged and checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetPollList(getPollListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PollsModule_ProvideGetPollListFactory create(
      PollsModule module, Provider<GetPollList> getPollListProvider) {
    return new PollsModule_ProvideGetPollListFactory(module, getPollListProvider);
  }

  /**
   * For a caller that already holds a GetPollList; the same null rule applies.
   */
  public static UseCase<Void> proxyProvideGetPollList(
      PollsModule instance, GetPollList getPollList) {
    return Preconditions.checkNotNull(
        instance.provideGetPollList(getPollList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
