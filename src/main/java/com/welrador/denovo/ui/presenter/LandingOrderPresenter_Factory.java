/*
 * Dagger factory that builds a LandingOrderPresenter from providers of the logger, user service,
 * event bus and access service. Each get() asks every provider again and returns a new presenter;
 * create is a static shortcut for the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LandingOrderPresenter_Factory
    implements Factory<LandingOrderPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public LandingOrderPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public LandingOrderPresenter get() {
    // Arguments follow the presenter constructor's order: logger, user service, event bus, access
    // service.
    return new LandingOrderPresenter(loggerProvider.get(), userServiceProvider.get(), eventBusProvider.get(), accessServiceProvider.get());
  }

  public static LandingOrderPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {    
    return new LandingOrderPresenter_Factory(loggerProvider, userServiceProvider, eventBusProvider, accessServiceProvider);
  }
}
