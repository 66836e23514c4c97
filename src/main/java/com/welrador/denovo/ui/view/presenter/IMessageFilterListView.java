/*
 * Message filter form contract: render and refresh fields, report a saved filter, and expose an
 * androidx FragmentManager.
 */
package com.welrador.denovo.ui.view.presenter;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IMessageFilterListView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> fields);
    void refreshFields();
    void onSavedFilter();

    FragmentManager getFragmentManager();
}
