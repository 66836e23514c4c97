/*
 * Terms screen contract that shows license text and receives the User once the terms are accepted.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.User;

public interface ILoginTermsView extends ILoadDataView {
    void termsAccepted(User user);

    void renderLicenseText(String text);
}
