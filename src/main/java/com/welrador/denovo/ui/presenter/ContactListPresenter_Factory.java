/*
 * Creates ContactListPresenter instances for Dagger from six providers, one per constructor
 * parameter, kept unchanged from construction. The two use-case providers differ here only by
 * position and by the raw UseCase versus UseCase<Contact> type. Their @Named meanings,
 * getMerchantContactList and removeContact, live on the presenter's constructor. Adding or
 * reordering a presenter dependency means changing the fields, both parameter lists and the get
 * call together.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactListPresenter_Factory implements Factory<ContactListPresenter> {

  /**
   * Feeds the presenter's first parameter, the list-loading use case. Its raw type must stay in
   * step with that parameter.
   */
  private final Provider<UseCase> getContactListProvider;
  private final Provider<UseCase<Contact>> removeContactProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IAccessService> accessServiceProvider;


  public ContactListPresenter_Factory(
      Provider<UseCase> getContactListProvider,
      Provider<UseCase<Contact>> removeContactProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider)
  {
    this.getContactListProvider = getContactListProvider;
    this.removeContactProvider = removeContactProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public ContactListPresenter get() {
    // Each call constructs a new presenter and reads all six providers at call time. Sharing of
    // the returned objects is decided by the provider bindings.
    return new ContactListPresenter(getContactListProvider.get(), removeContactProvider.get(),
        userServiceProvider.get(), loggerProvider.get(), eventBusProvider.get(), accessServiceProvider.get());
  }

  public static ContactListPresenter_Factory create(
      Provider<UseCase> getContactListProvider,
      Provider<UseCase<Contact>> removeContactProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new ContactListPresenter_Factory(getContactListProvider, removeContactProvider,
        userServiceProvider, loggerProvider, eventBusProvider, accessServiceProvider);
  }
}
