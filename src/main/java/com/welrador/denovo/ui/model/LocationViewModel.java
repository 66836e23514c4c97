/*
 * Wraps a Location for display and editing, writing setter changes into the wrapped model and
 * handing out fresh address and merchant view models that share the same Context. primaryAddress
 * picks billing or shipping according to the location's address priority.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.utils.StringUtils;

public class LocationViewModel {
  private Context context;
  private Location model;

  public LocationViewModel(Context context, Location model) {
    this.context = context;
    this.model = model;
  }

  public int id() {
    return model.id();
  }

  /**
   * An id of exactly -1 is treated as new; any other id, including 0, is not.
   */
  public boolean isNew() {
    return this.model().id() == -1;
  }

  public String name() {
    return StringUtils.escapeNull(model.name());
  }

  public void setName(String name) {
    this.model.setName(name);
  }

  public boolean isPrimary() {
    return model.isPrimary();
  }

  public void setIsPrimary(boolean isPrimary) {
    this.model.setIsPrimary(isPrimary);
  }

  /**
   * Each call builds a new wrapper around the same address object, so setters on it change this
   * location's model.
   */
  public LocationAddressViewModel billingAddress() {
    return new LocationAddressViewModel(
        context, model.billingAddress());
  }

  public LocationAddressViewModel shippingAddress() {
    return new LocationAddressViewModel(
        context, model.shippingAddress());
  }

  public MerchantViewModel merchant() {
    return new MerchantViewModel(context, model.merchant());
  }

  /**
   * Reads the merchant's name without null escaping, unlike name(), and needs the merchant to be
   * set.
   */
  public String merchantName() {
    return model.merchant().name();
  }

  public int numberTerminals() {
    return model.numberTerminals();
  }

  public LocationAddressPriority addressPriority() {
    return model.addressPriority();
  }

  public void setAddressPriority(LocationAddressPriority addressPriority) {
    this.model.setAddressPriority(addressPriority);
  }

  public LocationAddressViewModel primaryAddress() {
    // Only ShippingIsPrimary selects the shipping address; any other priority, including null,
    // falls back to billing.
    if (model.addressPriority() == LocationAddressPriority.ShippingIsPrimary) {
      return this.shippingAddress();
    } else {
      return this.billingAddress();
    }
  }

  public Location model() {
    return model;
  }
}
