/*
 * Wraps the Contact given at construction; contact() returns that same reference, unvalidated and
 * uncopied.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.Contact;

public class ContactCreatedEvent {
    private final Contact contact;

    public ContactCreatedEvent(final Contact contact) {
        this.contact = contact;
    }

    public Contact contact() {
        return contact;
    }
}
