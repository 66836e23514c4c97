/*
 * Contact edit form contract: the form arrives as a field list, two refresh calls redraw parts of
 * it without new data, and onSavedContact reports completion.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IEditContactView extends ILoadDataView {
    void renderContactDetails(List<BaseFieldViewModel> data);
    void refreshFields();
    void refreshSubscriptionList();
    void onSavedContact();
}
