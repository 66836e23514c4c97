/*
 * Supplies a UseCase by fetching a GetReasonList from its provider and passing it through
 * MessagesModule.provideGetReasonList. The result is checked for null before it is returned.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetReasonList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvideGetReasonListFactory implements Factory<UseCase> {
  private final MessagesModule module;
  private final Provider<GetReasonList> getReasonListProvider;

  public MessagesModule_ProvideGetReasonListFactory(MessagesModule module, Provider<GetReasonList> getReasonListProvider) {
    this.module = module;
    this.getReasonListProvider = getReasonListProvider;
  }

  @Override
  public UseCase get() {
    // The provider is queried on every call, so whatever that provider yields is passed to the
    // module each time. A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetReasonList(getReasonListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesModule_ProvideGetReasonListFactory create(MessagesModule module, Provider<GetReasonList> getReasonListProvider) {
    return new MessagesModule_ProvideGetReasonListFactory(module, getReasonListProvider);
  }

  /**
   * This is the same call as get(), but with the GetReasonList passed in directly instead of
   * looked up.
   */
  public static UseCase proxyProvideGetReasonList(MessagesModule instance,
      GetReasonList getReasonList) {
    return Preconditions.checkNotNull(
        instance.provideGetReasonList(getReasonList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
