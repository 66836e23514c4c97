/*
 * Builds ContactDetailsPresenter instances for Dagger. It holds one Provider per presenter
 * dependency and reads none of them until an instance is requested. The constructor and the static
 * create method take the same five providers in the same order. get passes their values to the
 * presenter constructor by position, so that order has to match the presenter's own parameter
 * list.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactDetailsPresenter_Factory implements Factory<ContactDetailsPresenter> {

  private final Provider<UseCase> getContactDetailsProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IAccessService> accessServiceProvider;

  
  public ContactDetailsPresenter_Factory(
      Provider<UseCase> getContactDetailsProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) 

  {
    this.getContactDetailsProvider = getContactDetailsProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public ContactDetailsPresenter get() {
    // Every call builds a new presenter and calls get on all five providers at that moment.
    // Whether two presenters share a logger, bus or service depends on how each provider is bound,
    // not on this factory.
    return new ContactDetailsPresenter(getContactDetailsProvider.get(), userServiceProvider.get(), loggerProvider.get(), eventBusProvider.get(), accessServiceProvider.get());
  }

  public static ContactDetailsPresenter_Factory create(
      Provider<UseCase> getContactDetailsProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    // Static entry point that does the same as the constructor, so callers can build the factory
    // from a providers-only context.
    return new ContactDetailsPresenter_Factory(getContactDetailsProvider, userServiceProvider, loggerProvider, eventBusProvider, accessServiceProvider);
  }
}
