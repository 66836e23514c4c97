/*
 * Contact list contract: render the full list, open one contact for viewing or editing, and start
 * adding a contact.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface IContactListView extends ILoadDataView, IActionButtonView {
    void renderContacts(List<ContactViewModel> contacts);
    void viewAddContact();
    /**
     * Each of these three passes a single contact after it is created, updated or removed,
     * separately from the full list sent by renderContacts.
     */
    void onCreatedContact(ContactViewModel contactViewModel);
    void onUpdatedContact(ContactViewModel contactViewModel);
    void onRemovedContact(ContactViewModel contact);

    void viewContact(ContactViewModel contact);
    void viewEditContact(ContactViewModel contact);
}
