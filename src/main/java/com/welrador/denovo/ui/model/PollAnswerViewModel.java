/*
 * Provides a poll answer's request text and the answering contact's name and cell phone, using
 * ContactViewModel for the contact formatting.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.PollAnswer;

public class PollAnswerViewModel {

    final PollAnswer model;
    final Context context;

    public PollAnswerViewModel(Context context, PollAnswer model) {
        this.context = context;
        this.model = model;
    }

    public String getRequest() {
        return model.getRequest();
    }

    public String getUserFullName() {
        // A new ContactViewModel is built on each call; when there is no contact, an empty string
        // is returned instead of null.
        if (model.getContact() != null)
            return new ContactViewModel(context, model.getContact()).fullname();

        return "";
    }

    public String getUserCellPhone() {
        if (model.getContact() != null)
            return new ContactViewModel(context, model.getContact()).cellPhone();

        return "";
    }

}
