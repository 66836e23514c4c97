/*
 * Wraps a Contact for display and editing. Getters pass text through StringUtils.escapeNull, while
 * setters write straight into the same Contact, so model() reflects every edit. Subscriptions are
 * wrapped once in the constructor, and a null subscription list leaves an empty one.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactSubscription;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.model.mapper.ContactSubscriptionData;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactViewModel {
    private final Contact model;

    private final Context context;
    private final List<SubscriptionViewModel> subscriptions;

    public ContactViewModel(Context context, Contact model) {
        this.context = context;
        this.model = model;
        this.subscriptions = new ArrayList<>();
        // One mapper instance is shared by every SubscriptionViewModel built here.
        final ContactSubscriptionData subscriptionData = new ContactSubscriptionData(context);
        if (model.subscriptions() != null)
            for (ContactSubscription subscription : model.subscriptions())
                this.subscriptions.add(new SubscriptionViewModel(subscription, subscriptionData));
    }

    public int id() {
        return this.model.id();
    }

    public String firstName() {
        return StringUtils.escapeNull(this.model.firstName());
    }

    public String lastName() {
        return StringUtils.escapeNull(this.model.lastName());
    }

    public ContactType type() {
        return this.model.contactType();
    }

    public String cellPhone() {
        return StringUtils.escapeNull(this.model.cellPhoneNumber());
    }

    public String phone() {
        return StringUtils.escapeNull(this.model.phoneNumber());
    }

    public String email() {
        return StringUtils.escapeNull(this.model.email());
    }

    public String fullname() {
        // Joins the escaped first and last names with one space; the space is present even when
        // either part is empty.
        return firstName() + " " + lastName();
    }

    public void setFirstName(final String value) {
        this.model.setFirstName(value);
    }

    public void setLastName(final String value) {
        this.model.setLastName(value);
    }

    public void setPhone(final String value) {
        this.model.setPhoneNumber(value);
    }

    public void setCellPhone(final String value) {
        this.model.setCellPhoneNumber(value);
    }

    public void setEmail(final String value) {
        this.model.setEmail(value);
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up in this view model.
     */
    public List<SubscriptionViewModel> subscriptions() {
        return this.subscriptions;
    }

    public MerchantViewModel merchant() {
        // Builds a new MerchantViewModel on every call rather than keeping one.
        return new MerchantViewModel(this.context, this.model.merchant());
    }

    public boolean hasEmail() {
        // True only for a non-null, non-empty address; a whitespace-only value still counts as
        // present.
        if (this.model.email() == null)
            return false;
        return !this.model.email().isEmpty();
    }

    public boolean hasSms() {
        if (this.model.cellPhoneNumber() == null)
            return false;
        return !this.model.cellPhoneNumber().isEmpty();
    }

    public boolean hasPushNotification() {
        // Push notifications are offered only to contacts of type User.
        return this.model.contactType() == ContactType.User;
    }

    public Contact model() {
        return this.model;
    }

    public boolean isNew() {
        // An id of -1 is what marks a contact as new.
        return this.model.id() == -1;
    }
}
