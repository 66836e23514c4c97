/*
 * Builds MerchantSummaryPresenter instances for Dagger. It keeps one Provider for each constructor
 * dependency, and each get() asks every provider for a value once and passes the values to the
 * constructor in its parameter order. create is a static shortcut to the same constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MerchantSummaryPresenter_Factory implements Factory<MerchantSummaryPresenter> {
  private final Provider<UseCase> getMerchantSummaryProvider;

  private final Provider<MerchantDomainMapper> merchantDomainMapperProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Only stores the seven providers; nothing is resolved until get() is called.
   */
  public MerchantSummaryPresenter_Factory(
      Provider<UseCase> getMerchantSummaryProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {  
    this.getMerchantSummaryProvider = getMerchantSummaryProvider;
    this.merchantDomainMapperProvider = merchantDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public MerchantSummaryPresenter get() {  
    // Each call asks every provider again and builds a new presenter; whether the dependencies are
    // shared between presenters depends on what each provider returns. The argument order must
    // match the presenter's constructor: use case, mapper, user service, logger, state manager,
    // event bus, access service.
    return new MerchantSummaryPresenter(
        getMerchantSummaryProvider.get(),
        merchantDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        stateManagerProvider.get(),
        eventBusProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Same as calling the constructor with the providers in the same order.
   */
  public static MerchantSummaryPresenter_Factory create(
      Provider<UseCase> getMerchantSummaryProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {  
    return new MerchantSummaryPresenter_Factory(
        getMerchantSummaryProvider,
        merchantDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        stateManagerProvider,
        eventBusProvider,
        accessServiceProvider);
  }
}
