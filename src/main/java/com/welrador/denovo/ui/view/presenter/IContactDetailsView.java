/*
 * Screen contract that shows one contact and opens it for editing, with the action button hooks of
 * IActionButtonView.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

public interface IContactDetailsView extends ILoadDataView, IActionButtonView {
    void renderContactDetails(ContactViewModel contact);
    void viewEditContact(ContactViewModel contact);
}
