/*
 * Builds FeedbackPresenter instances for Dagger. It holds one Provider per constructor argument
 * and asks each for a value on every get call, so each get yields a new presenter. Whether its
 * dependencies are shared depends only on how the providers behave. create is a static shortcut to
 * the constructor, taking the same four providers.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<UseCase<String>> sendFeedbackProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IAccessService> accessServiceProvider;

  public FeedbackPresenter_Factory(Provider<UseCase<String>> sendFeedbackProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.sendFeedbackProvider = sendFeedbackProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each provider is queried once per get, in the presenter's constructor order: use case, user
    // service, logger, access service.
    return new FeedbackPresenter(
        sendFeedbackProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        accessServiceProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<UseCase<String>> sendFeedbackProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new FeedbackPresenter_Factory(
        sendFeedbackProvider, userServiceProvider, loggerProvider, accessServiceProvider);
  }
}
