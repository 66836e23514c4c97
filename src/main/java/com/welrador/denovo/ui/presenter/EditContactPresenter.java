/*
 * Drives the contact edit screen: initialize starts one of two use cases, and their shared
 * subscriber wraps the returned Contact in a ContactViewModel and builds the field list that the
 * view renders. Each text field writes back into that shared viewModel only while it passes its
 * validators, and email and cell-phone edits also update the email and SMS flags of the
 * subscription rows. The save button validates every field through the FieldsManager before the
 * save use case runs, and the save subscriber posts a sticky created or updated event and tells
 * the view the contact was saved. saveContact relies on fieldsManager and viewModel, which are set
 * only once a first contact has arrived.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.ContactCreatedEvent;
import com.welrador.denovo.ui.events.ContactUpdatedEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.model.SubscriptionViewModel;
import com.welrador.denovo.ui.model.formater.PhoneFieldFormatter;
import com.welrador.denovo.ui.model.formater.PhoneFieldValidator;
import com.welrador.denovo.ui.model.formater.RegexpFieldValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.EditContactSubscriptionFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditContactView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * EditContact presenter
 */
public class EditContactPresenter extends BasePresenter<IEditContactView> implements Presenter {
    private final UseCase getContactDetails;
    private final UseCase<Contact> saveContact;
    private final UseCase prepareNewContact;
    private final IUserService userService;
    private final EventBus eventBus;
    /**
     * Replaced by each updateUI call with a manager over the fields just built; saveContact
     * validates through it, so it is null until a contact has loaded.
     */
    private FieldsManager fieldsManager;

    /**
     * Mutable model of the contact being edited: replaced on every
     * ContactDetailsSubscriber.onNext, changed by the field listeners, and its model() is what the
     * save use case receives.
     */
    private ContactViewModel viewModel;
    /**
     * Subscription rows of the current form, kept so that email and cell-phone edits can push new
     * channel flags into them; cleared and refilled by updateUI.
     */
    private List<EditContactSubscriptionFieldViewModel> subscriptionFields = new ArrayList<>();

    @Inject
    public EditContactPresenter(@Named("getMerchantContactDetails") UseCase getMerchantContactDetails,
                         @Named("saveContact") UseCase<Contact> saveContact,
                         @Named("prepareNewContact") UseCase prepareNewContact,
                         IUserService userService,
                         ILoggerService loggerService,
                         EventBus eventBus) {
        super(loggerService);
        this.getContactDetails = getMerchantContactDetails;
        this.saveContact = saveContact;
        this.prepareNewContact = prepareNewContact;
        this.userService = userService;
        this.eventBus = eventBus;
    }


    /**
     * A contactId of -1 marks a new contact and runs prepareNewContact; any other value runs the
     * details use case. Both paths report to a fresh ContactDetailsSubscriber, so the form is
     * built the same way either way.
     */
    public void initialize(int merchantId, int contactId) {
        // Retry is hidden and loading shown before the request starts; the subscriber hides
        // loading again on completion or on error.
        this.hideViewRetry();
        this.showViewLoading();

        if (contactId == -1) {
            prepareNewContact.execute(new ContactDetailsSubscriber());
        } else {
            getContactDetails.execute(new ContactDetailsSubscriber());
        }
    }

    /**
     * Rebuilds the whole form from viewModel in this order: contact header, five text fields,
     * subscriptions header, one row per subscription, then the save button. The list then goes to
     * the view through a new FieldsManager.
     */
    private void updateUI() {
        List<BaseFieldViewModel> fields = new ArrayList<>();

        BaseFieldViewModel headerSection = new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_sectionContactInformation))
                .build();

        TextFieldViewModel contactFirstnameField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_firstName))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Text)
                .data(viewModel.firstName())
                .maxLength(50)
                .addValidator(new RequiredValidator(),
                        errorView -> errorView.setErrorMessage(view.context().getString(R.string.validators_require)))
                .updatedFieldListener((field) -> {
                    // Invalid input is not copied, so viewModel keeps the last valid value while
                    // the field shows its error.
                    if (field.isValid()) {
                        viewModel.setFirstName(field.value());
                    }
                })
                .build();

        TextFieldViewModel contactLastnameField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_lastName))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Text)
                .data(viewModel.lastName())
                .maxLength(50)
                .addValidator(new RequiredValidator(),
                        errorView -> errorView.setErrorMessage(view.context().getString(R.string.validators_require)))
                .updatedFieldListener((field) -> {
                    if (field.isValid()) {
                        viewModel.setLastName(field.value());
                    }
                })
                .build();

        TextFieldViewModel contactEmailField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_email))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Email)
                .data(viewModel.email())
                .maxLength(50)
                .addValidator(new RegexpFieldValidator("^\\S+@\\S+\\.\\S+$", false),
                        errorView -> errorView.setErrorMessage(view.context().getString(R.string.validators_invalid_email)))
                .updatedFieldListener((field) -> {
                    if (field.isValid()) {
                        updateContactEmail(field.value());
                    }
                })
                .build();

        // Phone and cell phone share the formatter and validator and differ only in their
        // listener: just cell-phone edits touch the SMS flags.
        TextFieldViewModel contactPhoneField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_phone))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .data(viewModel.phone())
                .maxLength(30)
                .formatter(new PhoneFieldFormatter())
                .addValidator(new PhoneFieldValidator(true),
                        errorView -> errorView.setErrorMessage(view.context().getString(R.string.validators_invalid_phone)))
                .updatedFieldListener((field) -> {
                    if (field.isValid()) {
                        updateContactPhone(field.value());
                    }
                })
                .build();

        TextFieldViewModel contactCellPhoneField = new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_cellPhone))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .data(viewModel.cellPhone())
                .formatter(new PhoneFieldFormatter())
                .maxLength(30)
                .addValidator(new PhoneFieldValidator(true),
                        errorView -> errorView.setErrorMessage(view.context().getString(R.string.validators_invalid_phone)))
                .updatedFieldListener((field) -> {
                    if (field.isValid()) {
                        updateContactCellPhone(field.value());
                    }
                })
                .build();

        BaseFieldViewModel subscriptionsHeaderSection = new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.contacts_details_sectionContactSubscriptions))
                .build();

        // Fixed order of the top block. The cell-phone field is listed before the phone field,
        // although the phone field is built first.
        fields.addAll(Arrays.asList(headerSection, contactFirstnameField, contactLastnameField, contactCellPhoneField, contactPhoneField, contactEmailField, subscriptionsHeaderSection));

        // Cleared before refilling so rows from an earlier build stop receiving flag updates.
        subscriptionFields.clear();
        for (SubscriptionViewModel subscriptionViewModel : viewModel.subscriptions()) {
            // Each row starts with the contact's channel availability as it is at build time;
            // later edits change it through setHasEmail and setHasSms.
            EditContactSubscriptionFieldViewModel subscriptionField = new EditContactSubscriptionFieldViewModel.Builder()
                    .title(subscriptionViewModel.type())
                    .subscription(subscriptionViewModel)
                    .hasEmail(viewModel.hasEmail())
                    .hasSms(viewModel.hasSms())
                    .hasPushes(viewModel.hasPushNotification())
                    .build();
            subscriptionFields.add(subscriptionField);
            fields.add(subscriptionField);
        }

        // The listener's lambda parameter named view shadows the presenter's view field; the
        // lambda only calls saveContact.
        BaseFieldViewModel saveField = new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.common_buttons_save))
                .clickListener((field, view) -> saveContact())
                .build();
        fields.add(saveField);

        fieldsManager = new FieldsManager(fields);
        view.renderContactDetails(fieldsManager.fields());
    }

    /**
     * The isExecuting check stops repeated taps during a save from starting a second request;
     * those taps are only logged.
     */
    public void saveContact() {
        if (!saveContact.isExecuting()) {
            if (fieldsManager.validate()) {
                this.showViewLoading();
                // isNew is read now, when the save starts, so the subscriber picks the created or
                // updated event from the contact's state at the time of the tap.
                this.saveContact.execute(new SaveContactSubscriber(viewModel.isNew()), viewModel.model());
            } else {
                // On failure, error display is switched on and the fields refreshed so each
                // invalid field shows its message, followed by a general validation error.
                this.fieldsManager.enableShowValidationError();
                this.view.refreshFields();
                this.showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
            }
        } else {
            this.logger.w("Saving contact already executed");
        }
    }

    /**
     * Email availability feeds the email flag of every subscription row, so the list is refreshed
     * after the update.
     */
    private void updateContactEmail(String email) {
        viewModel.setEmail(email);
        for (EditContactSubscriptionFieldViewModel subscriptionFieldViewModel : subscriptionFields) {
            subscriptionFieldViewModel.setHasEmail(viewModel.hasEmail());
        }
        this.view.refreshSubscriptionList();
    }

    /**
     * Only the view model changes here; unlike the cell-phone path, no subscription row is
     * touched.
     */
    private void updateContactPhone(String phone) {
        viewModel.setPhone(phone);
    }

    private void updateContactCellPhone(String phone) {
        viewModel.setCellPhone(phone);
        for (EditContactSubscriptionFieldViewModel subscriptionFieldViewModel : subscriptionFields) {
            subscriptionFieldViewModel.setHasSms(viewModel.hasSms());
        }
        this.view.refreshSubscriptionList();
    }


    @Override
    public void resume() {
        this.logger.d("[%s] Resume presenter", this.getClass().getSimpleName());

    }

    @Override
    public void pause() {
        this.logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        // Unsubscribes all three use cases, whichever of them ran.
        getContactDetails.unsubscribe();
        saveContact.unsubscribe();
        prepareNewContact.unsubscribe();
    }

    /**
     * Shared by both initialize paths; each delivered contact replaces viewModel and rebuilds the
     * whole form.
     */
    private class ContactDetailsSubscriber extends DefaultSubscriber<Contact> {
        @Override
        public void onNext(Contact contact) {
            viewModel = new ContactViewModel(view.context(), contact);
            updateUI();
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "GetMerchantContactDetails failed");
            // Retry is shown and loading hidden, leaving the screen in its retry state rather than
            // an empty form.
            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    private class SaveContactSubscriber extends DefaultSubscriber<Contact> {

        /**
         * Taken from viewModel when the save starts.
         */
        private final boolean isNew;

        public SaveContactSubscriber(boolean isNew) {
            this.isNew = isNew;
        }

        @Override
        public void onNext(Contact contact) {
            if (isNew) {
                // Sticky posts keep the latest event of each type on the bus, so a subscriber that
                // registers after this screen closes still receives it.
                eventBus.postSticky(new ContactCreatedEvent(contact));
            } else {
                eventBus.postSticky(new ContactUpdatedEvent(contact));
            }
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "saveContact failed");
            showErrorMessage(new DefaultErrorBundle(e));
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            // Completion, not onNext, is what tells the view the contact was saved; on error the
            // screen stays open showing the message.
            hideViewLoading();
            view.onSavedContact();
        }
    }
}
