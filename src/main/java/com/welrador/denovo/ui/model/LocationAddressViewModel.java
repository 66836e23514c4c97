/*
 * Wraps a LocationAddress for display and editing: getters pass text fields through
 * StringUtils.escapeNull, and setters write straight into the wrapped model, so edits are seen by
 * anyone holding model(). The Context is used to look up country and state names and the
 * country-dependent labels. fullAddress builds a one-line summary from the display getters.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.ui.model.mapper.CountryData;
import com.welrador.denovo.ui.model.mapper.StateData;
import com.welrador.denovo.utils.ListUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationAddressViewModel {
  private Context context;
  /**
   * Held by reference, not copied, so every setter here changes the caller's LocationAddress
   * instance.
   */
  private LocationAddress model;

  public LocationAddressViewModel(Context context, LocationAddress model) {
    this.context = context;
    this.model = model;
  }

  public String firstName() {
    return StringUtils.escapeNull(model.firstName());
  }

  public void setFirstName(String firstName) {
    this.model.setFirstName(firstName);
  }

  public String lastName() {
    return StringUtils.escapeNull(model.lastName());
  }

  public void setLastName(String lastName) {
    this.model.setLastName(lastName);
  }

  public String companyName() {
    return StringUtils.escapeNull(model.companyName());
  }

  public void setCompanyName(String companyName) {
    this.model.setCompanyName(companyName);
  }

  public String firstAddress() {
    return StringUtils.escapeNull(model.firstAddress());
  }

  public void setFirstAddress(String firstAddress) {
    this.model.setFirstAddress(firstAddress);
  }

  public String secondAddress() {
    return StringUtils.escapeNull(model.secondAddress());
  }

  public void setSecondAddress(String secondAddress) {
    this.model.setSecondAddress(secondAddress);
  }

  public String city() {
    return StringUtils.escapeNull(model.city());
  }

  public void setCity(String city) {
    this.model.setCity(city);
  }

  /**
   * Returned raw and may be null; unlike the text getters it is not escaped.
   */
  public Integer countryId() {
    return model.countryId();
  }

  public void setCountryId(Integer countryId) {
    this.model.setCountryId(countryId);
  }

  public String state() {
    return StringUtils.escapeNull(model.state());
  }

  /**
   * Unboxes countryId with no null check, so it requires a country id to be set before it is
   * called.
   */
  public String stateName() {
    return StringUtils.escapeNull(StateData.toString(context, model.countryId().intValue(), model.state()));
  }

  public void setState(String state) {
    this.model.setState(state);
  }

  public String postalCode() {
    return StringUtils.escapeNull(model.postalCode());
  }

  public void setPostalCode(String postalCode) {
    this.model.setPostalCode(postalCode);
  }

  public String phone() {
    return StringUtils.escapeNull(model.phone());
  }

  public void setPhone(String phone) {
    this.model.setPhone(phone);
  }

  public String email() {
    return StringUtils.escapeNull(model.email());
  }

  public void setEmail(String email) {
    this.model.setEmail(email);
  }

  /**
   * Gives an empty string when no country is set, which fullAddress relies on to skip the country
   * part.
   */
  public String countryName() {
    if (model.countryId() != null) {
      return CountryData.toString(context, model.countryId().intValue());
    } else {
      return "";
    }
  }

  public String postalTitle() {
    // Country id 1 selects the zip code label; any other id, or none, selects the postal code
    // label.
    if (model.countryId() != null && model.countryId() == 1) {
      return context.getString(R.string.locations_address_zipCode);
    } else {
      return context.getString(R.string.locations_address_postalCode);
    }
  }

  public String stateTitle() {
    // Same country rule as postalTitle: id 1 gives the state label, anything else gives province.
    if (model.countryId() != null && model.countryId() == 1) {
      return context.getString(R.string.locations_address_state);
    } else {
      return context.getString(R.string.locations_address_province);
    }
  }

  /**
   * Adds only non-empty parts, from broadest to narrowest: country name, raw state value rather
   * than stateName, city, then the two address lines; postal code, names and contact data are left
   * out. For example, a country name, an empty state, a city and a first address line join as
   * three comma-separated parts.
   */
  public String fullAddress() {
    List<String> list = new ArrayList<>();
    if (!this.countryName().isEmpty()) {
      list.add(this.countryName());
    }
    if (!this.state().isEmpty()) {
      list.add(this.state());
    }
    if (!this.city().isEmpty()) {
      list.add(this.city());
    }
    if (!this.firstAddress().isEmpty()) {
      list.add(this.firstAddress());
    }
    if (!this.secondAddress().isEmpty()) {
      list.add(this.secondAddress());
    }
    return ListUtils.join(list, ", ");
  }

  public LocationAddress model() {
    return model;
  }
}
