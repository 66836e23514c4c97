/*
 * Builds MessageListPresenter instances by way of Dagger's Factory interface. It holds one
 * Provider for each of the nine constructor arguments. get asks every provider for a value and
 * passes them in the constructor's order, so each call creates a new presenter, and the providers
 * decide whether the dependencies are shared. create is a static equivalent of the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.mapper.MessageDomainMapper;
import com.welrador.denovo.ui.model.mapper.MessagesFilterMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<UseCase> getMessageListProvider;

  private final Provider<MessageDomainMapper> messageDomainMapperProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IDateTimeFormat> dateFormatProvider;

  private final Provider<MessagesFilterMapper> messagesFilterMapperProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public MessageListPresenter_Factory(
      Provider<UseCase> getMessageListProvider,
      Provider<MessageDomainMapper> messageDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<MessagesFilterMapper> messagesFilterMapperProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getMessageListProvider = getMessageListProvider;
    this.messageDomainMapperProvider = messageDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.messagesFilterMapperProvider = messagesFilterMapperProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  /**
   * The argument order must match the presenter constructor exactly: use case, domain mapper, user
   * service, logger, date format, filter mapper, state manager, event bus, access service.
   */
  @Override
  public MessageListPresenter get() {
    return new MessageListPresenter(
        getMessageListProvider.get(),
        messageDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        dateFormatProvider.get(),
        messagesFilterMapperProvider.get(),
        stateManagerProvider.get(),
        eventBusProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Same result as calling the constructor, taking the providers in the same order.
   */
  public static MessageListPresenter_Factory create(
      Provider<UseCase> getMessageListProvider,
      Provider<MessageDomainMapper> messageDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<MessagesFilterMapper> messagesFilterMapperProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new MessageListPresenter_Factory(
        getMessageListProvider,
        messageDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        dateFormatProvider,
        messagesFilterMapperProvider,
        stateManagerProvider,
        eventBusProvider,
        accessServiceProvider);
  }
}
