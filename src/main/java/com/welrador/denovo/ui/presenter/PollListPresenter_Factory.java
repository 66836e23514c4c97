/*
 * Builds PollListPresenter instances from four providers, one for each constructor argument. Every
 * get call asks each provider for a value and constructs a new presenter, so no presenter is
 * shared between calls. create is a static shortcut to the constructor with the same providers.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollListPresenter_Factory implements Factory<PollListPresenter> {
  private final Provider<UseCase<Void>> getPollListUseCaseProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IAccessService> accessServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public PollListPresenter_Factory(
      Provider<UseCase<Void>> getPollListUseCaseProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IAccessService> accessServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    this.getPollListUseCaseProvider = getPollListUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.accessServiceProvider = accessServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Providers are queried here and not in the constructor, so their values are fetched only when a
   * presenter is requested.
   */
  @Override
  public PollListPresenter get() {  
    // Arguments follow the constructor's order: use case, user service, access service, logger.
    return new PollListPresenter(
        getPollListUseCaseProvider.get(), userServiceProvider.get(), accessServiceProvider.get(), loggerProvider.get());
  }

  public static PollListPresenter_Factory create(
      Provider<UseCase<Void>> getPollListUseCaseProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IAccessService> accessServiceProvider,
      Provider<ILoggerService> loggerProvider) {  
    return new PollListPresenter_Factory(
        getPollListUseCaseProvider, userServiceProvider, accessServiceProvider, loggerProvider);
  }
}
