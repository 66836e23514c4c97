/*
 * Declares a password reset view contract: it renders and refreshes fields, and is notified on
 * reset and on authorization.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IResetPasswordView extends ILoadDataView {
    void refreshFields();
    void renderFields(List<BaseFieldViewModel> fields);
    void onResetedPassword();
    void onAuthorized();
}
