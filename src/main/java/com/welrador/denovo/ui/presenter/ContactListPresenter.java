/*
 * Drives a contact list screen. It loads contacts through one use case and removes them through
 * another. Adding, editing and removing are gated on grants from the access service, and a missing
 * grant is reported as a NotGrantedException through the shared error display. Results come back
 * through two inner subscribers, which wrap each Contact in a ContactViewModel built with the
 * view's context and hand it to the view. Contacts created or updated elsewhere arrive as sticky
 * EventBus events, received only between resume and pause, while the presenter is registered. The
 * view must be attached before initialize, and destroy unsubscribes both use cases.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.ui.events.ContactCreatedEvent;
import com.welrador.denovo.ui.events.ContactUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.presenter.IContactListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactListPresenter extends BasePresenter<IContactListView>
    implements Presenter {

  private final UseCase getContactList;
  private final UseCase<Contact> removeContact;
  private final IUserService userService;
  private final EventBus eventBus;
  private final IAccessService accessService;
  private int merchantId;

  @Inject
  public ContactListPresenter(@Named("getMerchantContactList") UseCase getContactList,
                              @Named("removeContact") UseCase<Contact> removeContact,
                              IUserService userService,
                              ILoggerService logger,
                              EventBus eventBus,
                              IAccessService accessService) {
    super(logger);
    this.getContactList = getContactList;
    this.removeContact = removeContact;
    this.userService = userService;
    this.eventBus = eventBus;
    this.accessService = accessService;
  }

  /**
   * Shows or hides the action button once, from the AddContact grant as it stands at this call,
   * then starts the list load. A click on the button still rechecks the grant in
   * clickedAddContact.
   */
  public void initialize(int merchantId) {
    this.merchantId = merchantId;
    if (this.accessService.hasGrant(AccessGrant.AddContact)) {
      // add action button
      this.view.showActionButton(R.drawable.ic_add_white_48dp,v -> clickedAddContact());
    } else {
      this.view.hideActionButton();
    }
    // Clears any retry view left by an earlier failed load before showing loading.
    // ContactListSubscriber later swaps loading for retry on failure or hides loading on
    // completion.
    this.hideViewRetry();
    this.showViewLoading();
    this.getContactList.execute(new ContactListSubscriber());
  }

  @Override
  public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());
    // Because both event handlers are sticky, registering here delivers any ContactCreatedEvent or
    // ContactUpdatedEvent posted while the screen was paused as soon as it resumes.
    eventBus.register(this);
  }

  @Override
  public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());
    eventBus.unregister(this);
  }

  @Override
  public void destroy() {
    this.getContactList.unsubscribe();
    this.removeContact.unsubscribe();
  }

  /**
   * Users without EditContact get the read-only view instead of an error. With the grant,
   * editContact performs the same check again before navigating.
   */
  public void clickedContact(ContactViewModel contact) {
    if (this.accessService.hasGrant(AccessGrant.EditContact)) {
      // navigate to contact edit
      editContact(contact);
    } else {
      // navigate to contact detail (readonly)
      this.view.viewContact(contact);
    }
  }

  public void editContact(ContactViewModel contact) {
    if (this.accessService.hasGrant(AccessGrant.EditContact)) {
      // navigate to contact edit
      this.view.viewEditContact(contact);
    } else {
      this.showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditContact));
    }
  }

  /**
   * Shows loading before the request. RemoveContactSubscriber hides it on either completion or
   * error, and contact.model() sends the underlying Contact rather than the view model.
   */
  public void removeContact(ContactViewModel contact) {
    if (this.accessService.hasGrant(AccessGrant.RemoveContact)) {
      this.showViewLoading();
      this.removeContact.execute(new RemoveContactSubscriber(), contact.model());
    } else {
      this.showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.RemoveContact));
    }
  }

  public void clickedAddContact() {
    if (this.accessService.hasGrant(AccessGrant.AddContact)) {
      this.view.viewAddContact();
    } else {
      this.showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.AddContact));
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onContactCreatedEvent(ContactCreatedEvent event) {
    this.view.onCreatedContact(new ContactViewModel(view.context(), event.contact()));
    // Clearing the sticky event after handling keeps it from being delivered again at the next
    // resume, which would add the same contact twice.
    eventBus.removeStickyEvent(ContactCreatedEvent.class);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onContactUpdatedEvent(ContactUpdatedEvent event) {
    this.view.onUpdatedContact(new ContactViewModel(view.context(), event.contact()));
    // Same reason as for created contacts: without removal, every later resume would replay this
    // update.
    eventBus.removeStickyEvent(ContactUpdatedEvent.class);
  }

  private class ContactListSubscriber extends DefaultSubscriber<List<Contact>> {
    @Override
    public void onNext(List<Contact> contacts) {
      // Keeps the order of the loaded contacts. An empty result renders an empty list rather than
      // the retry view.
      List<ContactViewModel> vm = new ArrayList<>();
      for (Contact c : contacts) {
        vm.add(new ContactViewModel(ContactListPresenter.this.view.context(), c));
      }
      ContactListPresenter.this.view.renderContacts(vm);
    }

    @Override
    public void onError(Throwable e) {
      ContactListPresenter.this.logger.e(e, "GetMerchantContactList failed");
      // A failed load shows retry instead of an error message. Loading is hidden here as well as
      // in onCompleted, so it clears on either terminal path.
      ContactListPresenter.this.showViewRetry();
      ContactListPresenter.this.hideViewLoading();
    }

    @Override
    public void onCompleted() {
      ContactListPresenter.this.hideViewLoading();
    }
  }

  private class RemoveContactSubscriber extends DefaultSubscriber<Contact> {
    @Override
    public void onNext(Contact contact) {
      ContactListPresenter.this.view.onRemovedContact(new ContactViewModel(view.context(),contact));
    }

    @Override
    public void onError(Throwable e) {
      ContactListPresenter.this.logger.e(e, "Remove contact failed");
      // Unlike the list load, a failed removal shows an error message built from the throwable and
      // offers no retry.
      ContactListPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
      ContactListPresenter.this.hideViewLoading();
    }

    @Override
    public void onCompleted() {
      ContactListPresenter.this.hideViewLoading();
    }
  }
}
