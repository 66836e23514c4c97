/*
 * Supplies a UseCase built by MessagesModule.provideRemoveComment from the RemoveComment that its
 * provider returns. The result is checked for null, and a NullPointerException is thrown if the
 * module yields none.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.RemoveComment;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvideRemoveCommentFactory implements Factory<UseCase> {
  private final MessagesModule module;
  private final Provider<RemoveComment> removeCommentProvider;

  public MessagesModule_ProvideRemoveCommentFactory(MessagesModule module, Provider<RemoveComment> removeCommentProvider) {
    this.module = module;
    this.removeCommentProvider = removeCommentProvider;
  }

  @Override
  public UseCase get() {
    // The provider and the module method both run again on each get(), because this class stores
    // only the module and the provider.
    return Preconditions.checkNotNull(
        module.provideRemoveComment(removeCommentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesModule_ProvideRemoveCommentFactory create(MessagesModule module, Provider<RemoveComment> removeCommentProvider) {
    return new MessagesModule_ProvideRemoveCommentFactory(module, removeCommentProvider);
  }

  /**
   * This takes a RemoveComment that is already built and applies the same non-null rule as get().
   */
  public static UseCase proxyProvideRemoveComment(MessagesModule instance,
      RemoveComment removeCommentUseCase) {
    return Preconditions.checkNotNull(
        instance.provideRemoveComment(removeCommentUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
