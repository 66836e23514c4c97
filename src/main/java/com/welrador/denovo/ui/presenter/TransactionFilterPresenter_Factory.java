/*
 * Dagger factory that builds a new TransactionFilterPresenter each time get is called, drawing one
 * value from each of its four providers. The constructor only stores the providers, so nothing is
 * resolved until get runs.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TransactionFilterPresenter_Factory implements Factory<TransactionFilterPresenter> {
  private final Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public TransactionFilterPresenter_Factory(
      Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.batchesFilterMapperProvider = batchesFilterMapperProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call asks every provider again, so the providers decide whether the presenters share a
   * logger, state manager or event bus.
   */
  @Override
  public TransactionFilterPresenter get() {
    // The arguments follow the constructor's order: mapper, logger, state manager, event bus.
    return new TransactionFilterPresenter(
        batchesFilterMapperProvider.get(),
        loggerProvider.get(),
        stateManagerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor and wraps them in a new
   * factory.
   */
  public static TransactionFilterPresenter_Factory create(
      Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new TransactionFilterPresenter_Factory(
        batchesFilterMapperProvider,
        loggerProvider,
        stateManagerProvider,
        eventBusProvider);
  }
}
