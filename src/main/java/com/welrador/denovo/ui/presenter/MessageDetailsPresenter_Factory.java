/*
 * Builds MessageDetailsPresenter instances for Dagger. It holds one Provider per constructor
 * dependency, and each get() reads every provider once and calls the presenter's constructor with
 * the results in its parameter order. create is a static equivalent of the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.CommentDomainMapper;
import com.welrador.denovo.ui.model.mapper.MessageDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsPresenter_Factory implements Factory<MessageDetailsPresenter> {
  private final Provider<UseCase> getMessageDetailsProvider;

  private final Provider<UseCase> saveCommentProvider;

  private final Provider<UseCase> removeCommentProvider;

  private final Provider<MessageDomainMapper> messageDomainMapperProvider;

  private final Provider<CommentDomainMapper> commentDomainMapperProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Swapping any two of the three UseCase arguments still compiles but would hand the presenter
   * the wrong use case, for example running saves through the remove use case.
   */
  public MessageDetailsPresenter_Factory(
      Provider<UseCase> getMessageDetailsProvider,
      Provider<UseCase> saveCommentProvider,
      Provider<UseCase> removeCommentProvider,
      Provider<MessageDomainMapper> messageDomainMapperProvider,
      Provider<CommentDomainMapper> commentDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IAccessService> accessServiceProvider) {  
    this.getMessageDetailsProvider = getMessageDetailsProvider;
    this.saveCommentProvider = saveCommentProvider;
    this.removeCommentProvider = removeCommentProvider;
    this.messageDomainMapperProvider = messageDomainMapperProvider;
    this.commentDomainMapperProvider = commentDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public MessageDetailsPresenter get() {  
    // Order must follow the presenter's constructor: message details, save, remove, the two
    // mappers, user service, logger, access service. Each call builds a new presenter from fresh
    // provider reads.
    return new MessageDetailsPresenter(
        getMessageDetailsProvider.get(),
        saveCommentProvider.get(),
        removeCommentProvider.get(),
        messageDomainMapperProvider.get(),
        commentDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Same as the constructor, with the same positional rule for the three UseCase providers.
   */
  public static MessageDetailsPresenter_Factory create(
      Provider<UseCase> getMessageDetailsProvider,
      Provider<UseCase> saveCommentProvider,
      Provider<UseCase> removeCommentProvider,
      Provider<MessageDomainMapper> messageDomainMapperProvider,
      Provider<CommentDomainMapper> commentDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IAccessService> accessServiceProvider) {  
    return new MessageDetailsPresenter_Factory(
        getMessageDetailsProvider,
        saveCommentProvider,
        removeCommentProvider,
        messageDomainMapperProvider,
        commentDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        accessServiceProvider);
  }
}
