/*
 * Form contract that renders parameter fields and reports when the parameters are saved.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IEditParameterListView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> fields);

    void onSavedParameters();
}
