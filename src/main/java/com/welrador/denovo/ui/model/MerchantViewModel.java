/*
 * Wraps a Merchant and exposes its name, company, contacts, users and locations, building child
 * view models on demand with the same Context. List getters return a new list on each call and an
 * empty one when the model's list is null or empty, while the index getters read the model list
 * directly. Several has-checks answer from the model's collections and status.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantStatus;
import com.welrador.denovo.domain.models.MerchantUser;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantViewModel {
  private final Merchant model;
  private final Context context;

  public MerchantViewModel(Context context, Merchant merchant) {
    model = merchant;
    this.context = context;
  }

  public Merchant model() {
    return model;
  }

  public int id() {
    return model.id();
  }

  /**
   * An id of exactly -1 counts as new, the same rule LocationViewModel uses.
   */
  public boolean isNew() {
    return this.model().id() == -1;
  }

  public String companyName() {
    // Requires the merchant to have a company; only the company's name is null-escaped.
    return StringUtils.escapeNull(model.company().name());
  }

  public String merchantName() {
    return StringUtils.escapeNull(model.name());
  }

  public void setMerchantName(String merchantName) {
    this.model.setName(merchantName);
  }

  public java.util.List<ContactViewModel> getContacts() {
    List<ContactViewModel> contacts = new ArrayList<>();

    // A null or empty contact list gives an empty result list, never null; each contact gets its
    // own new wrapper.
    if (model.contacts() != null && model.contacts().size() > 0) {
      for (Contact contact : model.contacts()) {
        contacts.add(new ContactViewModel(context, contact));
      }
    }

    return contacts;
  }

  public ContactViewModel getContact(int index) {
    // No null or range check: the index must be valid for the model's contact list, and that list
    // must not be null.
    return new ContactViewModel(context, model.contacts().get(index));
  }

  public MerchantUserViewModel getUser(int index) {
    // Same precondition as getContact, applied to the user list.
    return new MerchantUserViewModel(context, model.users().get(index));
  }

  public java.util.List<MerchantUserViewModel> getUsers() {
    List<MerchantUserViewModel> users = new ArrayList<>();

    if (model.users() != null && model.users().size() > 0) {
      for (MerchantUser user : model.users()) {
        users.add(new MerchantUserViewModel(context, user));
      }
    }

    return users;
  }

  public java.util.List<LocationViewModel> getLocations() {
    List<LocationViewModel> locations = new ArrayList<>();

    if (model.locations() != null && model.locations().size() > 0) {
      for (Location location : model.locations()) {
          locations.add(new LocationViewModel(context, location));
      }
    }

    return locations;
  }

  public boolean hasLocations() {
    return true;
  }

  public boolean isDisabled() {
    // Only the Disabled status counts; a null status reads as not disabled.
    return model.status() == MerchantStatus.Disabled;
  }

  public boolean hasTerminals() {
    // A null terminal list and an empty one both give false.
    return model.terminals() != null && !model.terminals().isEmpty();
  }

  public boolean hasContacts() {
    return model.contacts() != null && !model.contacts().isEmpty();
  }

  public boolean hasTransactions() {
    return true;
  }
}
