/*
 * Immutable pairing of a request string and a Contact, both final and set only in the constructor.
 */
package com.welrador.denovo.domain.models;

public class PollAnswer {
    final String request;
    final Contact contact;

    public PollAnswer(String request, Contact contact) {
        this.request = request;
        this.contact = contact;
    }

    public String getRequest() {
        return request;
    }

    public Contact getContact() {
        return contact;
    }
}
