/*
 * Builds MessagesFilterPresenter instances by way of Dagger's Factory interface, from four stored
 * providers. get resolves each provider and passes the values in constructor order: mapper,
 * logger, state manager, event bus. Each call returns a new presenter. create is a static
 * equivalent of the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.model.mapper.MessagesFilterMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessagesFilterPresenter_Factory implements Factory<MessagesFilterPresenter> {
  private final Provider<MessagesFilterMapper> messagesFilterMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers. They are resolved in get.
   */
  public MessagesFilterPresenter_Factory(
      Provider<MessagesFilterMapper> messagesFilterMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.messagesFilterMapperProvider = messagesFilterMapperProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call asks every provider again, so whether the state manager and event bus are shared
   * depends on their bindings.
   */
  @Override
  public MessagesFilterPresenter get() {
    return new MessagesFilterPresenter(
        messagesFilterMapperProvider.get(),
        loggerProvider.get(),
        stateManagerProvider.get(),
        eventBusProvider.get());
  }

  public static MessagesFilterPresenter_Factory create(
      Provider<MessagesFilterMapper> messagesFilterMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new MessagesFilterPresenter_Factory(
        messagesFilterMapperProvider, loggerProvider, stateManagerProvider, eventBusProvider);
  }
}
