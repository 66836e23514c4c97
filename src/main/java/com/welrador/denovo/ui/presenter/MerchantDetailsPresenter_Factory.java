/*
 * Supplies MerchantDetailsPresenter instances to the injector. It keeps one Provider for each of
 * the presenter's seven constructor arguments, and on every get() pulls a value from each and
 * constructs a new presenter. The static create method wraps the constructor, taking the same
 * arguments in the same order.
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

public final class MerchantDetailsPresenter_Factory implements Factory<MerchantDetailsPresenter> {
  private final Provider<UseCase<Boolean>> getMerchantDetailsProvider;

  private final Provider<MerchantDomainMapper> merchantDomainMapperProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * The logger comes fourth, after the user service, matching the presenter constructor, which
   * hands it to the base class.
   */
  private final Provider<ILoggerService> loggerProvider;

  /**
   * Provides the bus that the presenter registers with in resume and leaves in pause.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public MerchantDetailsPresenter_Factory(
      Provider<UseCase<Boolean>> getMerchantDetailsProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getMerchantDetailsProvider = getMerchantDetailsProvider;
    this.merchantDomainMapperProvider = merchantDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  /**
   * Each call builds a fresh presenter with its own viewModel and merchantId. Providers are
   * queried in constructor order, and any sharing of instances comes from their bindings.
   */
  @Override
  public MerchantDetailsPresenter get() {
    return new MerchantDetailsPresenter(
        getMerchantDetailsProvider.get(),
        merchantDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get(),
        stateManagerProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Equivalent to the constructor, with no checks and no caching.
   */
  public static MerchantDetailsPresenter_Factory create(
      Provider<UseCase<Boolean>> getMerchantDetailsProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new MerchantDetailsPresenter_Factory(
        getMerchantDetailsProvider,
        merchantDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        eventBusProvider,
        stateManagerProvider,
        accessServiceProvider);
  }
}
