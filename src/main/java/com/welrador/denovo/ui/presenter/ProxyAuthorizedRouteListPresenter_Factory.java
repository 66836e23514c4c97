/*
 * Creates ProxyAuthorizedRouteListPresenter instances from three providers. get pulls a value from
 * each provider on every call and passes them in constructor order (use case, logger, event bus),
 * so each call yields a new presenter. create is a static equivalent of the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProxyAuthorizedRouteListPresenter_Factory implements Factory<ProxyAuthorizedRouteListPresenter> {
  private final Provider<UseCase<String>> getProxyAuthorizedRouteListUseCaseProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProxyAuthorizedRouteListPresenter_Factory(
      Provider<UseCase<String>> getProxyAuthorizedRouteListUseCaseProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {  
    this.getProxyAuthorizedRouteListUseCaseProvider = getProxyAuthorizedRouteListUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ProxyAuthorizedRouteListPresenter get() {  
    // Providers are queried only here, so nothing is fetched until a presenter is requested.
    return new ProxyAuthorizedRouteListPresenter(
        getProxyAuthorizedRouteListUseCaseProvider.get(), loggerProvider.get(), eventBusProvider.get());
  }

  public static ProxyAuthorizedRouteListPresenter_Factory create(
      Provider<UseCase<String>> getProxyAuthorizedRouteListUseCaseProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {  
    return new ProxyAuthorizedRouteListPresenter_Factory(
        getProxyAuthorizedRouteListUseCaseProvider, loggerProvider, eventBusProvider);
  }
}
