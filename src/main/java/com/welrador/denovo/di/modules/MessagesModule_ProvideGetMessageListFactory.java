/*
 * Supplies a UseCase by taking a GetMessageList from its provider and passing it through
 * MessagesModule.provideGetMessageList. A null result from the module ends in a
 * NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetMessageList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvideGetMessageListFactory implements Factory<UseCase> {
  private final MessagesModule module;
  private final Provider<GetMessageList> getMessageListProvider;

  public MessagesModule_ProvideGetMessageListFactory(MessagesModule module, Provider<GetMessageList> getMessageListProvider) {
    this.module = module;
    this.getMessageListProvider = getMessageListProvider;
  }

  @Override
  public UseCase get() {
    // Every get() does a new provider lookup and module call, and nothing is kept between calls.
    return Preconditions.checkNotNull(
        module.provideGetMessageList(getMessageListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only wraps the constructor and does no work beyond storing the two arguments.
   */
  public static MessagesModule_ProvideGetMessageListFactory create(MessagesModule module, Provider<GetMessageList> getMessageListProvider) {
    return new MessagesModule_ProvideGetMessageListFactory(module, getMessageListProvider);
  }

  /**
   * This runs the same null-checked module call for a caller that already holds the GetMessageList
   * instance.
   */
  public static UseCase proxyProvideGetMessageList(MessagesModule instance,
      GetMessageList getMessageList) {
    return Preconditions.checkNotNull(
        instance.provideGetMessageList(getMessageList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
