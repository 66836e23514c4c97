/*
 * Drives the merchant edit screen. initialize loads either an existing merchant or a blank one
 * through a use case, and the details subscriber wraps the result in a MerchantViewModel and
 * builds the form fields. The save button then validates those fields and sends the model to the
 * save use case. Field listeners write valid edits straight into the shared viewModel, and into
 * its first user for a new merchant, so saveMerchant sends whatever the listeners last accepted.
 * initialize must have run and delivered its result before saveMerchant, since fieldsManager and
 * viewModel are only set then.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.MerchantCreatedEvent;
import com.welrador.denovo.ui.events.MerchantUpdatedEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.MerchantUserViewModel;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.model.formater.PhoneFieldFormatter;
import com.welrador.denovo.ui.model.formater.PhoneFieldValidator;
import com.welrador.denovo.ui.model.formater.RegexpFieldValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.model.formater.TextFieldFormatter;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditMerchantView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class EditMerchantPresenter extends BasePresenter<IEditMerchantView> implements Presenter {
    /**
     * Runs only when initialize receives an id above zero.
     */
    private final UseCase<Boolean> getMerchantDetails;
    private final UseCase<Merchant> saveMerchant;
    /**
     * Raw use case, executed with no argument, that produces the blank merchant for the create
     * flow; its subscriber still receives a Merchant in onNext.
     */
    private final UseCase prepareNewMerchant;

    /**
     * Replaced by MerchantDetailsSubscriber.onNext and then changed in place by the field
     * listeners; saveMerchant reads its model() and isNew().
     */
    private MerchantViewModel viewModel;
    /**
     * Kept from initialize; only whether it is above zero decides which load use case runs.
     */
    private int merchantId;

    private final IUserService userService;
    private final MerchantDomainMapper merchantDomainMapper;
    /**
     * Replaced on every updateUI and holds the validation state that saveMerchant checks.
     */
    private FieldsManager fieldsManager;

    private final EventBus eventBus;

    @Inject
    public EditMerchantPresenter(@Named("getMerchantDetails") UseCase<Boolean> getMerchantDetails,
                                 @Named("saveMerchant") UseCase<Merchant> saveMerchant,
                                 @Named("prepareNewMerchant") UseCase prepareNewMerchant,
                                 MerchantDomainMapper merchantDomainMapper,
                                 IUserService userService,
                                 ILoggerService loggerService,
                                 EventBus eventBus) {
        super(loggerService);
        this.getMerchantDetails = getMerchantDetails;
        this.saveMerchant = saveMerchant;
        this.prepareNewMerchant = prepareNewMerchant;
        this.merchantDomainMapper = merchantDomainMapper;
        this.userService = userService;
        this.eventBus = eventBus;
    }

    /**
     * The loading state shown here is hidden by the subscriber's onCompleted or onError. Any id of
     * 0 or below, for example -1, takes the create path.
     */
    public void initialize(int merchantId) {
        showViewLoading();

        this.merchantId = merchantId;
        if (this.merchantId > 0) {
            this.getMerchantDetails.execute(new MerchantDetailsSubscriber(), true);
        } else {
            this.prepareNewMerchant.execute(new MerchantDetailsSubscriber());
        }
    }

    /**
     * Builds the whole form from viewModel in display order and hands it to the view; a second
     * call replaces fieldsManager and all fields. An existing merchant (id above 0) gets a
     * read-only company name, while a new one gets a user section bound to the first user of the
     * view model.
     */
    private void updateUI() {
        List<BaseFieldViewModel> fields = new ArrayList<>();
        EditMerchantPresenter presenter = this;

        fields.add(new TextFieldViewModel.Builder()
            .type(TextFieldViewModel.Type.Text)
            .title(view.context().getString(R.string.merchants_edit_merchantName))
            .data(viewModel.merchantName())
            .formatter(new TextFieldFormatter())
            .maxLength(50)
            .hasHeader(false)
            .addValidator(new RequiredValidator(), field -> field.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
            .updatedFieldListener(field -> {
                // Invalid input is not copied back, so the view model keeps the last valid name
                // while fieldsManager still reports the field as failing.
                if (field.isValid()) {
                    viewModel.setMerchantName((String) field.data());
                }
            })
            .build());

        // The company name of an existing merchant is disabled and has no validator or listener,
        // so it is never written back.
        if (viewModel.id() > 0) {
            fields.add(new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Text)
                .title(view.context().getString(R.string.merchants_edit_companyName))
                .data(viewModel.companyName())
                .formatter(new TextFieldFormatter())
                .maxLength(50)
                .hasHeader(false)
                .enabled(false)
                .build());
        } else {
            fields.add(new SectionFieldViewModel.Builder()
                .title(view.context().getString(R.string.merchants_edit_sectionUserInformation))
                .build());

            // Index 0: the create form edits only the first user, and each listener below writes
            // into this same object.
            final MerchantUserViewModel user = viewModel.getUser(0);
            fields.add(new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Text)
                .title(view.context().getString(R.string.merchants_edit_fullName))
                .data(user.fullName())
                .maxLength(50)
                .hasHeader(false)
                .addValidator(new RequiredValidator(), field -> field.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
                .updatedFieldListener(field -> {
                    if (field.isValid()) {
                        user.setFullName((String) field.data());
                    }
                })
                .build());
            fields.add(new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.merchants_edit_email))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Email)
                .data(user.email())
                .maxLength(50)
                .addValidator(
                    new RegexpFieldValidator("^\\S+@\\S+\\.\\S+$", true),
                    field -> field.setErrorMessage(presenter.view.context().getString(R.string.validators_invalid_email)))
                .updatedFieldListener(field -> {
                    if (field.isValid()) {
                        user.setEmail(field.value());
                    }
                })
                .build());
            fields.add(new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.merchants_edit_phone))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .data(user.phone())
                .formatter(new PhoneFieldFormatter())
                .addValidator(
                    new PhoneFieldValidator(true),
                    field -> field.setErrorMessage(presenter.view.context().getString(R.string.validators_invalid_phone)))
                .updatedFieldListener(field -> {
                    if (field.isValid()) {
                        user.setPhone(field.value());
                    }
                })
                .build());
            fields.add(new TextFieldViewModel.Builder()
                .title(view.context().getString(R.string.merchants_edit_cellPhone))
                .hasHeader(false)
                .type(TextFieldViewModel.Type.Number)
                .data(user.cellPhone())
                .formatter(new PhoneFieldFormatter())
                .addValidator(
                    new PhoneFieldValidator(true),
                    field -> field.setErrorMessage(presenter.view.context().getString(R.string.validators_invalid_phone)))
                .updatedFieldListener(field -> {
                    if (field.isValid()) {
                        user.setCellPhone(field.value());
                    }
                })
                .build());
            fields.add(new TextFieldViewModel.Builder()
                .type(TextFieldViewModel.Type.Text)
                .title(view.context().getString(R.string.merchants_edit_loginName))
                .data(viewModel.merchantName())
                .formatter(new TextFieldFormatter())
                .maxLength(20)
                .hasHeader(false)
                .addValidator(new RequiredValidator(), field -> field.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
                .updatedFieldListener(field -> {
                    if (field.isValid()) {
                        user.setLoginName((String) field.data());
                    }
                })
                .build());
        }

        // The save button goes through saveMerchant, so repeated taps hit its isExecuting guard.
        fields.add(new ButtonFieldViewModel.Builder()
            .title(view.context().getString(R.string.common_buttons_save))
            .clickListener((field, fieldView) -> {
                presenter.saveMerchant();
            })
            .build());

        fieldsManager = new FieldsManager(fields);
        view.renderFields(fieldsManager.fields());
    }

    /**
     * Returns at once while a save is still running. Valid fields start the save with the current
     * model. Invalid ones switch on error display, redraw the fields so the messages appear, and
     * show a general validation error.
     */
    public void saveMerchant() {
        if (this.saveMerchant.isExecuting()) {
            return;
        }

        if (fieldsManager.validate()) {
            showViewLoading();
            // isNew is read here and fixed in the subscriber, so the event posted later matches
            // the state at the moment the save began.
            this.saveMerchant.execute(new SaveMerchantSubscriber(viewModel.isNew()), viewModel.model());
        } else {
            fieldsManager.enableShowValidationError();
            view.refreshFields();

            showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
        }
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        // All three use cases are released so no callback reaches the view after destruction.
        this.getMerchantDetails.unsubscribe();
        this.saveMerchant.unsubscribe();
        this.prepareNewMerchant.unsubscribe();
    }

    /**
     * Serves both load paths. onNext replaces viewModel and rebuilds the form, so the form exists
     * only after a load has delivered a merchant.
     */
    private class MerchantDetailsSubscriber extends DefaultSubscriber<Merchant> {
        @Override
        public void onNext(Merchant model) {
            viewModel = new MerchantViewModel(view.context(), model);
            updateUI();
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "Get Merchant details failed");

            // This path ends the load, so loading has to be hidden here as well as in onCompleted.
            showViewRetry();
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

    /**
     * Carries the new-or-existing flag chosen when the save was submitted.
     */
    private class SaveMerchantSubscriber extends DefaultSubscriber<Merchant> {
        private final boolean isNew;

        public SaveMerchantSubscriber(boolean isNew) {
            this.isNew = isNew;
        }

        @Override
        public void onNext(Merchant model) {
            if (this.isNew) {
                // EventBus keeps sticky events, so a subscriber that registers after this screen
                // closes still receives the latest created or updated merchant.
                eventBus.postSticky(new MerchantCreatedEvent(model));
            } else {
                eventBus.postSticky(new MerchantUpdatedEvent(model));
            }
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "saveMerchant failed");

            // The form stays as it is, so the user can correct it and save again.
            showErrorMessage(new DefaultErrorBundle(e));
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();

            // The view learns of success only on completion, after onNext has posted the event.
            view.onSavedMerchant();
        }
    }
}
