/*
 * Builds LoyaltyListPresenter instances for dependency injection. It keeps one Provider for each
 * constructor argument, and each get() call asks every provider for a value and passes the five
 * results to a new presenter. The static create method is a shorthand for the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.ui.model.mapper.LoyaltyDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyListPresenter_Factory implements Factory<LoyaltyListPresenter> {
  /**
   * Supplies the use case that takes a LoyaltyFilter, which is the presenter's first argument; the
   * field order here follows the constructor order.
   */
  private final Provider<UseCase<LoyaltyFilter>> getLoyaltyListProvider;

  private final Provider<LoyaltyDomainMapper> loyaltyDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<StateManager> stateManagerProvider;

  /**
   * Only stores the providers and queries none of them, so no dependency is resolved until get()
   * is called.
   */
  public LoyaltyListPresenter_Factory(
      Provider<UseCase<LoyaltyFilter>> getLoyaltyListProvider,
      Provider<LoyaltyDomainMapper> loyaltyDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider) {
    this.getLoyaltyListProvider = getLoyaltyListProvider;
    this.loyaltyDomainMapperProvider = loyaltyDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Each call creates a separate presenter, with arguments resolved in constructor order. Whether
   * the services are shared between calls depends on how each Provider is bound, not on this
   * method.
   */
  @Override
  public LoyaltyListPresenter get() {
    return new LoyaltyListPresenter(
        getLoyaltyListProvider.get(),
        loyaltyDomainMapperProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get(),
        stateManagerProvider.get());
  }

  /**
   * Does the same as calling the constructor. It performs no checks and caches nothing.
   */
  public static LoyaltyListPresenter_Factory create(
      Provider<UseCase<LoyaltyFilter>> getLoyaltyListProvider,
      Provider<LoyaltyDomainMapper> loyaltyDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider) {
    return new LoyaltyListPresenter_Factory(
        getLoyaltyListProvider,
        loyaltyDomainMapperProvider,
        loggerProvider,
        userServiceProvider,
        stateManagerProvider);
  }
}
