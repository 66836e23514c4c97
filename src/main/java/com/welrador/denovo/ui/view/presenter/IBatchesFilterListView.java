/*
 * Batch filter form contract: renderFields passes the field list and refreshFields redraws it
 * without new data. onSavedFilter reports a stored filter, and getFragmentManager exposes an
 * androidx FragmentManager.
 */
package com.welrador.denovo.ui.view.presenter;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IBatchesFilterListView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> fields);
    void refreshFields();
    void onSavedFilter();

    FragmentManager getFragmentManager();
}
