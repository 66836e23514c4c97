/*
 * Declares a view contract that renders and refreshes message request fields and is told when the
 * request is sent.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IRequestMessageView extends ILoadDataView {
    void refreshFields();
    void renderFields(List<BaseFieldViewModel> fields);
    void onSentRequest();
}
