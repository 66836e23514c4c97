/*
 * Password change form contract that renders and refreshes its fields and receives a User after
 * the change.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IChangePasswordView extends ILoadDataView {
    void onChangedPassword(User user);

    void renderFields(List<BaseFieldViewModel> fields);

    void refreshFields();
}
