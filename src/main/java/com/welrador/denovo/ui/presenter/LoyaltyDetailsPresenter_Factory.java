/*
 * Dagger factory for LoyaltyDetailsPresenter. Each get call constructs a new presenter, reading
 * the use case, mapper, logger and user service providers in the constructor's parameter order.
 * create is a static shortcut that only wraps the four providers.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.LoyaltyDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDetailsPresenter_Factory implements Factory<LoyaltyDetailsPresenter> {
  /**
   * Raw UseCase, matching the constructor parameter named "getLoyaltyDetails". Whoever supplies
   * this provider decides which binding it yields.
   */
  private final Provider<UseCase> getLoyaltyDetailsProvider;
  private final Provider<LoyaltyDomainMapper> loyaltyDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;

  public LoyaltyDetailsPresenter_Factory(Provider<UseCase> getLoyaltyDetailsProvider,
                                         Provider<LoyaltyDomainMapper> loyaltyDomainMapperProvider, Provider<ILoggerService> loggerProvider,
                                         Provider<IUserService> userServiceProvider) {
    this.getLoyaltyDetailsProvider = getLoyaltyDetailsProvider;
    this.loyaltyDomainMapperProvider = loyaltyDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoyaltyDetailsPresenter get() {
    // Providers are asked again on every call, so a provider that returns new instances gives each
    // presenter its own use case and mapper.
    return new LoyaltyDetailsPresenter(getLoyaltyDetailsProvider.get(), loyaltyDomainMapperProvider.get(), loggerProvider.get(),
            userServiceProvider.get());
  }

  public static LoyaltyDetailsPresenter_Factory create(Provider<UseCase> getLoyaltyDetailsProvider,
                                                       Provider<LoyaltyDomainMapper> loyaltyDomainMapperProvider, Provider<ILoggerService> loggerProvider,
                                                       Provider<IUserService> userServiceProvider) {
    return new LoyaltyDetailsPresenter_Factory(getLoyaltyDetailsProvider, loyaltyDomainMapperProvider, loggerProvider, userServiceProvider);
  }
}
