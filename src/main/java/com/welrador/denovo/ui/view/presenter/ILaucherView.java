/*
 * Launcher contract that routes to login, to a password reset with a token, to the main screen for
 * a User, or to notifications with a string map.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.User;

import java.util.Map;

public interface ILaucherView extends ILoadDataView {
    void showLogin();
    void showResetPassword(String token);
    void showMain(User user);
    void showNotificationList(Map<String, String> data);
}
