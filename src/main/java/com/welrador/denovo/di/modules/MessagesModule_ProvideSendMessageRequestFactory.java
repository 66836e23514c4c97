/*
 * Supplies a UseCase<MessageRequest> by passing the SendMessageRequest from its provider through
 * MessagesModule.provideSendMessageRequest. The type argument is part of what this factory
 * produces, unlike the raw UseCase of the other message factories. The result is checked for null
 * before it is returned.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SendMessageRequest;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.MessageRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvideSendMessageRequestFactory implements Factory<UseCase<MessageRequest>> {
  private final MessagesModule module;
  private final Provider<SendMessageRequest> sendMessageRequestProvider;

  public MessagesModule_ProvideSendMessageRequestFactory(MessagesModule module,
      Provider<SendMessageRequest> sendMessageRequestProvider) {
    this.module = module;
    this.sendMessageRequestProvider = sendMessageRequestProvider;
  }

  @Override
  public UseCase<MessageRequest> get() {
    // A new provider lookup and module call happen on each get(), and a null return throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSendMessageRequest(sendMessageRequestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesModule_ProvideSendMessageRequestFactory create(MessagesModule module,
      Provider<SendMessageRequest> sendMessageRequestProvider) {
    return new MessagesModule_ProvideSendMessageRequestFactory(module, sendMessageRequestProvider);
  }

  /**
   * This takes a SendMessageRequest that is already built, calls the module once and returns the
   * same non-null UseCase<MessageRequest>.
   */
  public static UseCase<MessageRequest> proxyProvideSendMessageRequest(MessagesModule instance,
      SendMessageRequest sendMessageRequest) {
    return Preconditions.checkNotNull(
        instance.provideSendMessageRequest(sendMessageRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
