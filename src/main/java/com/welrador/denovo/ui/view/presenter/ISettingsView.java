/*
 * Declares the settings view contract: it renders field models and offers logout, navigation to
 * user, merchant, contact, password and remote logger screens.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface ISettingsView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> fields);
    void onLogout();
    void showLandingOrder();
    /**
     * A user is identified by merchant id, user id and ContactType together, not by user id alone.
     */
    void showUserDetails(int merchantId, int userId, ContactType contactType);
    void showEditMerchant(int merchantId);
    void showManageContacts(int merchantId);
    void viewChangePassword(String login);
    void showPasswordDialog();
    void showRemoteLoggerSettings();
}
