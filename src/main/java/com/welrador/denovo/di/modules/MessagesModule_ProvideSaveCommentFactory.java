/*
 * Supplies a UseCase by feeding the SaveComment from its provider into
 * MessagesModule.provideSaveComment. A NullPointerException is thrown if the module returns null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SaveComment;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvideSaveCommentFactory implements Factory<UseCase> {
  private final MessagesModule module;
  private final Provider<SaveComment> saveCommentProvider;

  public MessagesModule_ProvideSaveCommentFactory(MessagesModule module, Provider<SaveComment> saveCommentProvider) {
    this.module = module;
    this.saveCommentProvider = saveCommentProvider;
  }

  @Override
  public UseCase get() {
    // Nothing is cached, so each call performs a fresh provider lookup followed by a fresh module
    // call.
    return Preconditions.checkNotNull(
        module.provideSaveComment(saveCommentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesModule_ProvideSaveCommentFactory create(MessagesModule module, Provider<SaveComment> saveCommentProvider) {
    return new MessagesModule_ProvideSaveCommentFactory(module, saveCommentProvider);
  }

  /**
   * This variant takes the SaveComment instance directly and keeps the null check of get().
   */
  public static UseCase proxyProvideSaveComment(MessagesModule instance,
      SaveComment saveCommentUseCase) {
    return Preconditions.checkNotNull(
        instance.provideSaveComment(saveCommentUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
