/*
 * Keeps the contact id passed to initialize, runs the contact-details use case, and holds the
 * latest ContactViewModel. Both the use-case subscriber and the event handler replace that view
 * model before calling updateUI. Event delivery follows the lifecycle: resume registers with the
 * EventBus and pause unregisters. Updates posted while paused are therefore missed unless one is
 * still sticky when the presenter registers again. destroy only drops the use-case subscription.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.ui.events.ContactUpdatedEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.presenter.IContactDetailsView;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one contact's details and offers editing only with the EditContact grant. It re-renders
 * when a ContactUpdatedEvent for this contact arrives.
 */
public class ContactDetailsPresenter extends BasePresenter<IContactDetailsView> implements Presenter {

    /**
     * This field has package visibility and is set only by initialize; the event handler compares
     * incoming contact ids against it.
     */
    int contactId;
    /**
     * It stays null until the first contact arrives, and clickedEditContact passes it to
     * viewEditContact as is.
     */
    private ContactViewModel viewModel;
    private final UseCase getContactDetails;
    private final IUserService userService;
    private final EventBus eventBus;
    private final IAccessService accessService;

    @Inject
    public ContactDetailsPresenter(@Named("getMerchantContactDetails") UseCase getContactDetails,
                                   IUserService userService,
                                   ILoggerService logger,
                                   EventBus eventBus,
                                   IAccessService accessService) {

        super(logger);

        this.getContactDetails = getContactDetails;
        this.userService = userService;
        this.eventBus = eventBus;
        this.accessService = accessService;
    }

    public void initialize(int contactId) {

        this.contactId = contactId;

        // The grant decides only whether the edit button appears; clickedEditContact checks it
        // again at click time.
        if (accessService.hasGrant(AccessGrant.EditContact)) {

            view.showActionButton(R.drawable.ic_mode_edit_white_48dp, view -> this.clickedEditContact());

        } else {

            view.hideActionButton();
        }

        hideViewRetry();

        showViewLoading();

        getContactDetails.execute(new ContactDetailsSubscriber());
    }

    @Override
    public void resume() {

        logger.d("[%s] Resume presenter", getClass().getSimpleName());

        eventBus.register(this);
    }

    @Override
    public void pause() {

        logger.d("[%s] Pause presenter", getClass().getSimpleName());

        eventBus.unregister(this);
    }

    @Override
    public void destroy() {

        getContactDetails.unsubscribe();
    }

    void updateUI() {

        view.renderContactDetails(viewModel);
    }

    public void clickedEditContact() {

        if (accessService.hasGrant(AccessGrant.EditContact)) {

            ContactDetailsPresenter.this.view.viewEditContact(viewModel);

        } else {

            // Without the grant, an error message is shown instead of opening the editor.
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.EditContact));
        }
    }

    /**
     * Because the subscription is sticky, the last posted ContactUpdatedEvent is delivered again
     * on each register in resume. ThreadMode.MAIN delivers it on the main thread, where the view
     * can be updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onContactUpdatedEvent(ContactUpdatedEvent event) {

        // The sticky event may be about another contact; only this contact's update applies.
        if (event.contact().id() != contactId) {
            return;
        }
        viewModel = new ContactViewModel(view.context(), event.contact());
        updateUI();
    }

    private class ContactDetailsSubscriber extends DefaultSubscriber<Contact> {
        @Override
        public void onNext(Contact contact) {

            viewModel = new ContactViewModel(view.context(), contact);
            updateUI();
        }

        @Override
        public void onError(Throwable e) {

            ContactDetailsPresenter.this.logger.e(e, "GetMerchantContactDetails failed");

            // A failed load offers retry and hides loading; the current view model is kept.
            showViewRetry();

            hideViewLoading();
        }

        @Override
        public void onCompleted() {

            hideViewLoading();

            // On completion the view is rendered again with the last view model set by onNext.
            view.renderContactDetails(viewModel);
        }
    }
}
