/*
 * Drives a form for creating or editing a location. initialize loads a location, a fresh one
 * through prepareNewLocation when the id is -1 and otherwise through getLocationDetails;
 * LocationDetailsSubscriber wraps it in the shared viewModel, and updateUI rebuilds the field list
 * and hands it to the view. Field listeners write edits back into viewModel, and the address
 * fields park the model in the StateManager and ask the view to open an address editor, whose
 * result returns as a sticky LocationAddressUpdatedEvent while the presenter is registered between
 * resume and pause. Saving checks the fields and both address country ids before running
 * saveLocation, then posts a sticky added or updated event. viewModel and fieldsManager stay null
 * until the first onNext, so the setters and saving need loading to have finished.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.LocationAddedEvent;
import com.welrador.denovo.ui.events.LocationAddressUpdatedEvent;
import com.welrador.denovo.ui.events.LocationUpdatedEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.model.formater.LocationAddressLabelFieldFormatter;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.LocationAddressPriorityFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditLocationView;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
+------------------------------------------------------------------------+
| View            | Fields                                      | Objects    |
|-----------------+---------------------------------------------+------------|
| New location    | Location name                               | Location   |
|                 | is primary                                  |            |
|                 | Address priority                            |            |
|                 | Billing Address                             |            |
|                 | Shipping Address                            |            |
|-------------------------------------------------------------------------
| Edit location   | Location name                               | Location   |
|                 | is primary                                  |            |
|                 | Address priority                            |            |
|                 | Billing Address                             |            |
|                 | Shipping Address                            |            |
+------------------------------------------------------------------------+
 */
public class EditLocationPresenter extends BasePresenter<IEditLocationView> implements Presenter {
    /**
     * Loads an existing location; initialize passes it the argument true, and its subscriber
     * expects Location results.
     */
    private final UseCase<Boolean> getLocationDetails;
    private final UseCase<Location> saveLocation;
    private final StateManager stateManager;
    private final LocationDomainMapper locationDomainMapper;
    private final IUserService userService;
    private final EventBus eventBus;
    /**
     * Replaced on every updateUI call, so validation in saveLocation always checks the most
     * recently rendered set of fields.
     */
    private FieldsManager fieldsManager;
    /**
     * Holds the location being edited; assigned only in LocationDetailsSubscriber.onNext and
     * mutated in place by the field listeners and address events.
     */
    private LocationViewModel viewModel;
    private final UseCase prepareNewLocation;
    /**
     * Recomputed on each load: false only for an existing location that is already primary, which
     * disables the primary switch.
     */
    private boolean enabledChangeIsPrimary = true;

    @Inject
    public EditLocationPresenter(
        @Named("getLocationDetails") UseCase<Boolean> getLocationDetails,
        @Named("prepareNewLocation") UseCase prepareNewLocation,
        @Named("saveLocation") UseCase saveLocation,
        LocationDomainMapper locationDomainMapper,
        ILoggerService loggerService,
        StateManager stateManager,
        IUserService userService,
        EventBus eventBus) {

        super(loggerService);
        this.getLocationDetails = getLocationDetails;
        this.saveLocation = saveLocation;
        this.locationDomainMapper = locationDomainMapper;
        this.stateManager = stateManager;
        this.userService = userService;
        this.eventBus = eventBus;
        this.prepareNewLocation = prepareNewLocation;
    }

    /**
     * An id of -1 marks a new location. Retry is hidden and loading shown here, and
     * LocationDetailsSubscriber hides loading again in onCompleted or onError.
     */
    public void initialize(int locationId) {
        this.hideViewRetry();
        this.showViewLoading();

        if (locationId == -1) {
            this.prepareNewLocation.execute(new LocationDetailsSubscriber());
        } else {
            this.getLocationDetails.execute(new LocationDetailsSubscriber(), true);
        }
    }

    public void setLocationName(String locationName) {
        this.viewModel.setName(locationName);
    }

    public void setLocationMain(Boolean data) {
        this.viewModel.setIsPrimary(data);
    }

    /**
     * For any priority other than AreSame, an empty shipping address is created when none exists,
     * so the shipping navigation field and the shipping country check in saveLocation have an
     * object to read. The UI is then rebuilt because the shipping field switches between an
     * editable navigation row and a read-only label.
     */
    public void setLocationPriority(LocationAddressPriority priority) {
        this.viewModel.setAddressPriority(priority);
        if (viewModel.addressPriority() != LocationAddressPriority.AreSame && viewModel.model().shippingAddress() == null)
            this.viewModel.model().setShippingAddress(new LocationAddress());

        this.updateUI();
    }

    public void clickedSaveLocation() {
        this.saveLocation();
    }

    /**
     * The current model is stored under the key "Location" before the view is asked to edit the
     * chosen address; any type other than Billing is treated as shipping.
     */
    public void editLocationAddress(LocationAddressType type) {
        stateManager.save("Location", this.viewModel.model());

        if (type == LocationAddressType.Billing)
            this.view.onEditLocationAddress(this.viewModel.model().billingAddress(), type);
        else
            this.view.onEditLocationAddress(this.viewModel.model().shippingAddress(), type);
    }

    /**
     * A tap while a save is still running is ignored; otherwise the previous subscription is
     * dropped before a new attempt.
     */
    private void saveLocation() {
        if (!saveLocation.isExecuting()) {
            saveLocation.unsubscribe();

            // Only fields given a RequiredValidator, the name and the billing address, take part
            // in this check.
            boolean valid = this.fieldsManager.validate();

            // With AreSame only the billing country is required; otherwise both are. For example,
            // a filled name, a billing country and a null shipping country under a different
            // priority give false, so the errors branch runs. The single & evaluates both sides.
            if (viewModel.addressPriority() == LocationAddressPriority.AreSame)
                valid &= this.viewModel.billingAddress().countryId() != null;
            else
                valid &= this.viewModel.billingAddress().countryId() != null &
                    this.viewModel.shippingAddress().countryId() != null;

            if (valid) {
                this.showViewLoading();
                saveLocation.execute(new SaveLocationSubscriber(), this.viewModel.model());
            } else {
                // Error display is switched on before refreshFields so the redrawn fields show
                // their messages, and the generic validation error is shown as well.
                fieldsManager.enableShowValidationError();
                this.view.refreshFields();

                this.showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
            }
        }
    }

    /**
     * Every field view model is rebuilt from viewModel on each call, so the screen always reflects
     * the model and not earlier field state.
     */
    private void updateUI() {
        // Inside the validator lambda, view is the field's own view, so the presenter's view is
        // reached through this.view.
        TextFieldViewModel viewModelName = new TextFieldViewModel.Builder()
            .title(view.context().getString(R.string.locations_edit_location_locationName))
            .type(TextFieldViewModel.Type.Text)
            .maxLength(50)
            .data(this.viewModel.name())
            .hasHeader(false)
            .addValidator(new RequiredValidator(), view -> view.setErrorMessage(this.view.context().getString(R.string.validators_require)))
            .updatedFieldListener(field -> this.setLocationName(field.data()))
            .build();

        // Disabled when enabledChangeIsPrimary is false, so an already primary location cannot be
        // turned non-primary here.
        SwitchFieldViewModel viewModelIsMain = new SwitchFieldViewModel.Builder()
            .title(view.context().getString(R.string.locations_edit_location_locationIsMain))
            .data(this.viewModel.isPrimary())
            .updatedFieldListener(field -> this.setLocationMain((Boolean) field.data()))
            .enabled(this.enabledChangeIsPrimary)
            .build();

        // Its listener calls setLocationPriority, which rebuilds the whole field list.
        LocationAddressPriorityFieldViewModel viewModelPriority = new LocationAddressPriorityFieldViewModel.Builder()
            .title(view.context().getString(R.string.locations_edit_location_locationAddressPriority))
            .data(this.viewModel.addressPriority())
            .updatedFieldListener(field -> this.setLocationPriority(field.data()))
            .build();

        //Billing Address
        NavigationWithHeaderFieldViewModel viewModelBillingAddress = new NavigationWithHeaderFieldViewModel.Builder()
            .title(view.context().getString(R.string.locations_edit_location_billingAddress))
            .data(this.viewModel.billingAddress())
            .hasHeader(true)
            .addValidator(new RequiredValidator(), view -> view.setErrorMessage(this.view.context().getString(R.string.validators_require)))
            .formatter(new LocationAddressLabelFieldFormatter(view.context()))
            .clickListener((field, view) -> this.editLocationAddress(LocationAddressType.Billing))
            .build();

        //Shipping address
        BaseFieldViewModel viewModelShippingAddress;

        // The shipping row carries no validator; its country is checked in saveLocation instead.
        if (this.viewModel.addressPriority() != LocationAddressPriority.AreSame) {
            viewModelShippingAddress = new NavigationWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.locations_edit_location_shippingAddress))
                .data(this.viewModel.shippingAddress())
                .hasHeader(true)
                .formatter(new LocationAddressLabelFieldFormatter(view.context()))
                .clickListener((field, view) -> this.editLocationAddress(LocationAddressType.Shipping))
                .build();
        } else {
            // For AreSame the shipping row is a plain label with the same-address text and no
            // click handler.
            viewModelShippingAddress = new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.locations_edit_location_shippingAddress))
                .data(view.context().getString(R.string.locations_details_addressAreSame))
                .build();
        }

        ButtonFieldViewModel viewModelSave = new ButtonFieldViewModel.Builder()
            .title(view.context().getString(R.string.locations_edit_location_save))
            .clickListener((field, view) -> this.saveLocation())
            .build();

        // The order in this list is the order in which the fields are rendered.
        this.fieldsManager = new FieldsManager(Arrays.asList(viewModelName, viewModelIsMain, viewModelPriority, viewModelBillingAddress, viewModelShippingAddress));
        this.view.renderFields(fieldsManager.fields());
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
        // Because the address event is sticky, an update posted while the presenter was paused is
        // delivered as soon as it registers here.
        this.eventBus.register(this);
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
        // Unregistering stops address events from reaching a paused screen; sticky ones wait for
        // the next resume.
        this.eventBus.unregister(this);
    }

    @Override
    public void destroy() {
        // All three use cases are unsubscribed so their subscribers receive no further results
        // after destruction.
        this.saveLocation.unsubscribe();
        this.getLocationDetails.unsubscribe();
        this.prepareNewLocation.unsubscribe();
    }

    /**
     * Delivered on the main thread because it rebuilds the UI.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationAddressUpdated(LocationAddressUpdatedEvent event) {
        // Any type other than Shipping replaces the billing address.
        if (event.type() == LocationAddressType.Shipping)
            this.viewModel.model().setShippingAddress(event.address());
        else
            this.viewModel.model().setBillingAddress(event.address());

        this.updateUI();

        // Removing the sticky event keeps it from being delivered again on the next resume and
        // overwriting later edits.
        this.eventBus.removeStickyEvent(LocationAddressUpdatedEvent.class);
    }

    /**
     * Loading is hidden in onNext or onError, so onCompleted has nothing to do.
     */
    private class SaveLocationSubscriber extends DefaultSubscriber<Location> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            EditLocationPresenter.this.logger.e(e, "Location details");
            EditLocationPresenter.this.hideViewLoading();
            EditLocationPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
        }

        @Override
        public void onNext(Location user) {
            EditLocationPresenter.this.hideViewLoading();

            // isNew chooses between added and updated events; both are sticky so screens
            // registering later still receive them. The view is handed the edited model, not the
            // Location returned by the save.
            if (EditLocationPresenter.this.viewModel.isNew())
                EditLocationPresenter.this.eventBus.postSticky(new LocationAddedEvent(user));
            else
                EditLocationPresenter.this.eventBus.postSticky(new LocationUpdatedEvent(user));

            EditLocationPresenter.this.view.onSavedLocation(EditLocationPresenter.this.viewModel.model());
        }
    }

    /**
     * onNext builds the view model and renders the form; onCompleted or onError hides loading, and
     * errors also show the retry view.
     */
    private class LocationDetailsSubscriber extends DefaultSubscriber<Location> {
        @Override
        public void onCompleted() {
            EditLocationPresenter.this.hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            EditLocationPresenter.this.logger.e(e, "Location details");
            EditLocationPresenter.this.showViewRetry();
            EditLocationPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(Location location) {
            EditLocationPresenter.this.viewModel = new LocationViewModel(EditLocationPresenter.this.view.context(), location);

            // A new or non-primary location keeps the switch enabled; an existing primary one
            // disables it.
            if (EditLocationPresenter.this.viewModel.isNew() || !EditLocationPresenter.this.viewModel.isPrimary())
                EditLocationPresenter.this.enabledChangeIsPrimary = true;
            else
                EditLocationPresenter.this.enabledChangeIsPrimary = false;

            EditLocationPresenter.this.updateUI();
        }
    }
}
