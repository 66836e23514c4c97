/*
 * Presents an editable form for one billing or shipping address of the location kept in the state
 * manager, and hands on the edited result. initialize restores the location, maps the chosen
 * address into a view model and builds the form fields, whose listeners write accepted input back
 * into that view model. Changing the country rebuilds the province choices and postal-code rules
 * and clears both values. saveAddress validates every field through the FieldsManager and, on
 * success, posts the model as a sticky event and notifies the view, so initialize must run, with a
 * view attached, before saveAddress.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.events.LocationAddressUpdatedEvent;
import com.welrador.denovo.ui.exception.ValidationFieldsException;
import com.welrador.denovo.ui.model.LocationAddressViewModel;
import com.welrador.denovo.ui.model.formater.PhoneFieldFormatter;
import com.welrador.denovo.ui.model.formater.PhoneFieldValidator;
import com.welrador.denovo.ui.model.formater.RegexpFieldValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.model.mapper.CountryData;
import com.welrador.denovo.ui.model.mapper.LocationAddressDomainMapper;
import com.welrador.denovo.ui.model.mapper.StateData;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditLocationAddressView;
import com.welrador.denovo.utils.ObjectUtils;

import java.util.Arrays;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class EditLocationAddressPresenter extends BasePresenter<IEditLocationAddressView> implements Presenter {

  private final LocationAddressDomainMapper addressDomainMapper;
  private final UseCase<LocationAddressType> getLocationAddress;
  private final StateManager stateManager;
  private final EventBus eventBus;

  /**
   * Working copy of the address; field listeners write into it and saveAddress publishes its
   * model.
   */
  private LocationAddressViewModel viewModel;
  /**
   * Kept from initialize so the saved event can carry which of the location's two addresses was
   * edited.
   */
  private LocationAddressType addressType;

  /**
   * Held as a field rather than a local because the country listener must reach it whenever the
   * country changes.
   */
  SpinnerFieldViewModel province;
  private TextFieldViewModel postalCode;
  FieldsManager fieldsManager;
  private int locationId;

  @Inject
  public EditLocationAddressPresenter(@Named("getLocationAddress") UseCase getLocationAddress
      , LocationAddressDomainMapper addressDomainMapper
      , ILoggerService logger
      , StateManager stateManager
      , EventBus eventBus) {
    super(logger);
    this.getLocationAddress = getLocationAddress;
    this.addressDomainMapper = addressDomainMapper;
    this.stateManager = stateManager;
    this.eventBus = eventBus;
  }

  /**
   * The location is read from the state manager under the key "Location" and cast, so it must have
   * been stored there first; Billing selects billingAddress and every other type selects
   * shippingAddress. The view model is assigned before updateUI because every builder there reads
   * its values.
   */
  public void initialize(LocationAddress address, LocationAddressType type) {
    addressType = type;

    Location location = (Location) stateManager.restore("Location");
    LocationAddress locationAddress = type == LocationAddressType.Billing
        ? location.billingAddress()
        : location.shippingAddress();

    viewModel = addressDomainMapper.transformToLocationAddressViewModel(locationAddress);
    updateUI();
  }

  private void updateUI() {
    // The validator lambdas name their parameter view, which hides the presenter's own view field,
    // so they reach the presenter's context through this alias.
    EditLocationAddressPresenter presenter = this;

    TextFieldViewModel firstNameField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_firstName))
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.firstName())
        .hasHeader(false)
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .maxLength(50)
        .updatedFieldListener(field -> {
          // An invalid entry clears the value instead of keeping stale text, so the view model
          // only holds input that passed the field's validators; the other text fields below
          // follow the same rule.
          if (field.isValid()) presenter.viewModel.setFirstName((String) field.data());
          else presenter.viewModel.setFirstName(null);
        })
        .build();

    TextFieldViewModel lastNameField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_lastName))
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.lastName())
        .hasHeader(false)
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .maxLength(50)
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setLastName((String) field.data());
          else presenter.viewModel.setLastName(null);
        })
        .build();

    TextFieldViewModel companyNameField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_companyName))
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.companyName())
        .hasHeader(false)
        .maxLength(50)
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setCompanyName((String) field.data());
          else presenter.viewModel.setCompanyName(null);
        })
        .build();

    TextFieldViewModel firstAddressField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_firstAddressLine))
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.firstAddress())
        .hasHeader(false)
        .maxLength(250)
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setFirstAddress((String) field.data());
          else presenter.viewModel.setFirstAddress(null);
        })
        .build();

    TextFieldViewModel secondAddressField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_secondAddressLine))
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.secondAddress())
        .hasHeader(false)
        .maxLength(250)
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setSecondAddress((String) field.data());
          else presenter.viewModel.setSecondAddress(null);
        })
        .build();

    TextFieldViewModel cityField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_city))
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.city())
        .hasHeader(false)
        .maxLength(50)
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setCity((String) field.data());
          else presenter.viewModel.setCity(null);
        })
        .build();

    SpinnerFieldViewModel countryField = new SpinnerFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_country))
        .data(viewModel.countryId())
        .possibleValues( CountryData.valuesAsFieldMap(view.context()))
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .updatedFieldListener(field -> {
          Integer countryId = (Integer) field.data();
          // Reselecting the current country returns here, so the user's province and postal code
          // are not wiped.
          if (ObjectUtils.isEqual(countryId, presenter.viewModel.countryId())) return;
          if(countryId != null) {

            // A non-null country loads its own states into the province spinner and then
            // reconfigures the postal-code validator, length and keyboard type.
            presenter.province.setPossibleValues(StateData.valuesAsFieldMap(presenter.view.context(), countryId));
            // Country id 1 uses 5-digit ZIP codes, others 6-character postal codes
            if(countryId.equals(1)) {
              // With this pattern "12345" is accepted, while "1234" and "12a45" are rejected.
              presenter.postalCode.setValidator(new RegexpFieldValidator("^\\d{5}$", false), view -> view.setErrorMessage("ZIP-code must be 5 digits"));
              presenter.postalCode.setMaxLength(5);
              presenter.postalCode.setType(TextFieldViewModel.Type.Number);
            } else {
              // For example "AB12CD" matches six word characters, while "AB-12C" fails because of
              // the hyphen and "12345" fails for being five long.
              presenter.postalCode.setValidator(new RegexpFieldValidator("^\\w{6}$", false), view -> view.setErrorMessage("Postal-code must be 6 letters or numbers"));
              presenter.postalCode.setMaxLength(6);
              presenter.postalCode.setType(TextFieldViewModel.Type.Text);
            }
          } else {
            // With no country there are no states to offer, so the list is emptied.
            presenter.province.setPossibleValues(new TreeMap<>());
          }
          // Both dependent values are cleared in the fields and in the view model, since a
          // province or code chosen for the old country may not fit the new one.
          presenter.province.setData(null);
          presenter.postalCode.setData(null);

          presenter.viewModel.setPostalCode(null);
          presenter.viewModel.setState(null);
          presenter.viewModel.setCountryId(countryId);

          // Titles are read after setCountryId so they come from the updated view model, then both
          // fields are redrawn to show the new options, rules and empty values.
          presenter.postalCode.setTitle(presenter.viewModel.postalTitle());
          presenter.province.setTitle(presenter.viewModel.stateTitle());
          presenter.postalCode.updateView();
          presenter.province.updateView();
        })
        .build();

    // Initial state options come from the saved country, or an empty map when none is set yet.
    province = new SpinnerFieldViewModel.Builder()
        .title(viewModel.stateTitle())
        .data(viewModel.state())
        .possibleValues(viewModel.countryId() != null ? StateData.valuesAsFieldMap(view.context(), viewModel.countryId()): new TreeMap<>())
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .updatedFieldListener(field -> presenter.viewModel.setState((String) field.data()))
        .build();

    // Starts with a six-character limit, text type and only the required check; for a saved
    // country other than 1 the six-character pattern is added only once the country listener runs.
    postalCode = new TextFieldViewModel.Builder()
        .title(viewModel.postalTitle())
        .type(TextFieldViewModel.Type.Text)
        .data(viewModel.postalCode())
        .maxLength(6)
        .hasHeader(false)
        .addValidator(new RequiredValidator(), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_require)))
        .updatedFieldListener(field -> presenter.viewModel.setPostalCode((String) field.data()))
        .build();
    // Country id 1 uses 5-digit ZIP codes, so the initial field matches what the country listener sets
    if (Integer.valueOf(1).equals(viewModel.countryId())) {
      postalCode.setValidator(new RegexpFieldValidator("^\\d{5}$", false), view -> view.setErrorMessage("ZIP-code must be 5 digits"));
      postalCode.setMaxLength(5);
      postalCode.setType(TextFieldViewModel.Type.Number);
    }

    TextFieldViewModel phoneField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_phone))
        .type(TextFieldViewModel.Type.Number)
        .data(viewModel.phone())
        .maxLength(50)
        .hasHeader(false)
        .formatter(new PhoneFieldFormatter())
        .addValidator(new PhoneFieldValidator(false), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_invalid_phone)))
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setPhone((String) field.data());
          else presenter.viewModel.setPhone(null);
        })
        .build();

    TextFieldViewModel emailField = new TextFieldViewModel.Builder()
        .title(view.context().getString(R.string.locations_address_email))
        .type(TextFieldViewModel.Type.Email)
        .maxLength(100)
        .hasHeader(false)
        .data(viewModel.email())
        .addValidator(new RegexpFieldValidator("^\\S+@\\S+\\.\\S+$", true), view -> view.setErrorMessage(presenter.view.context().getString(R.string.validators_invalid_email)))
        .updatedFieldListener(field -> {
          if (field.isValid()) presenter.viewModel.setEmail((String) field.data());
          else presenter.viewModel.setEmail(null);
        })
        .build();

    // The field list is handed to FieldsManager, which validate and enableShowValidationError
    // later act on, and its fields are what the view renders.
    fieldsManager = new FieldsManager(Arrays.asList(
        firstNameField
        , lastNameField
        , companyNameField
        , firstAddressField
        , secondAddressField
        , cityField
        , countryField
        , province
        , postalCode
        , phoneField
        , emailField
    ));
    view.renderFields(fieldsManager.fields());

  }

  /**
   * Depends on fieldsManager, which only exists after initialize has built the form.
   */
  public void saveAddress() {
    showViewLoading();
    if(fieldsManager.validate()) {
      // Posted sticky so a subscriber that registers after this call still receives the last saved
      // address; the event carries addressType alongside the model.
      eventBus.postSticky(new LocationAddressUpdatedEvent(addressType, viewModel.model()));
      view.onSavedLocationAddress(viewModel.model());
    } else {
      // Error display is switched on before refreshFields so the redraw shows each failing field's
      // message.
      fieldsManager.enableShowValidationError();
      view.refreshFields();
      showErrorMessage(new DefaultErrorBundle(new ValidationFieldsException()));
    }
    // Reached on both branches, so the loading indicator is hidden after success and after
    // failure.
    hideViewLoading();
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
    // Releases the use case's subscription when the screen is destroyed.
    this.getLocationAddress.unsubscribe();
  }
}
