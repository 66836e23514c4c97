/*
 * Dagger Factory that builds an EditContactPresenter from six providers, one for each constructor
 * argument. The constructor and create only store the providers; get asks every provider for a
 * value in constructor order on each call, so each call builds a new presenter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditContactPresenter_Factory implements Factory<EditContactPresenter> {
  private final Provider<UseCase> getContactDetailsProvider;

  private final Provider<UseCase<Contact>> saveContactProvider;

  private final Provider<UseCase> prepareNewContactProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  public EditContactPresenter_Factory(
      Provider<UseCase> getContactDetailsProvider,
      Provider<UseCase<Contact>> saveContactProvider,
      Provider<UseCase> prepareNewContactProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    this.getContactDetailsProvider = getContactDetailsProvider;
    this.saveContactProvider = saveContactProvider;
    this.prepareNewContactProvider = prepareNewContactProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditContactPresenter get() {
    // Argument order must match the presenter constructor: the two plain UseCase providers are
    // told apart only by position, so swapping them would swap the details and new-contact use
    // cases with no type error.
    return new EditContactPresenter(
        getContactDetailsProvider.get(),
        saveContactProvider.get(),
        prepareNewContactProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static route to the same constructor, taking the providers in the same order.
   */
  public static EditContactPresenter_Factory create(
      Provider<UseCase> getContactDetailsProvider,
      Provider<UseCase<Contact>> saveContactProvider,
      Provider<UseCase> prepareNewContactProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new EditContactPresenter_Factory(getContactDetailsProvider, saveContactProvider, prepareNewContactProvider, userServiceProvider, loggerProvider, eventBusProvider);
  }
}
