/*
 * Dagger factory for RequestMessagePresenter. It holds four providers and, on each get(), draws
 * one value from each and passes them in the constructor's order: reason-list use case, send use
 * case, logger, user service.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.MessageRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMessagePresenter_Factory implements Factory<RequestMessagePresenter> {
  private final Provider<UseCase> getReasonListProvider;

  private final Provider<UseCase<MessageRequest>> sendMessageRequestProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  public RequestMessagePresenter_Factory(Provider<UseCase> getReasonListProvider, Provider<UseCase<MessageRequest>> sendMessageRequestProvider, Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    this.getReasonListProvider = getReasonListProvider;
    this.sendMessageRequestProvider = sendMessageRequestProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RequestMessagePresenter get() {
    // Providers are queried on every call, so every get() builds a separate presenter.
    return new RequestMessagePresenter(getReasonListProvider.get(), sendMessageRequestProvider.get(), loggerProvider.get(), userServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static RequestMessagePresenter_Factory create(Provider<UseCase> getReasonListProvider, Provider<UseCase<MessageRequest>> sendMessageRequestProvider, Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    return new RequestMessagePresenter_Factory(getReasonListProvider, sendMessageRequestProvider, loggerProvider, userServiceProvider);
  }
}
