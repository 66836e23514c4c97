/*
 * Password recovery form contract that renders and refreshes fields and is told when the request
 * is sent.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IForgotPasswordView extends ILoadDataView {
    void onSentPassword();

    void renderFields(List<BaseFieldViewModel> fields);
    void refreshFields();
}
