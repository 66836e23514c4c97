/*
 * Login contract: it reports success with a User and routes to terms with two URLs or to an
 * expired password form with the login. Start and finish calls bracket sign-in.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.User;

public interface ILoginView extends ILoadDataView, IHasContext {
    void loginSuccess(User user);
    void viewLoginTerms(String eulaUrl, String policyUrl);
    void viewExpiredPassword(String login);

    void onStartSigningIn();
    void onFinishSigningIn();

    void showToast(String message);
}
