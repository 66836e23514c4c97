/*
 * Declares a view contract for remote logger settings that renders and refreshes field models and
 * exposes the host Activity.
 */
package com.welrador.denovo.ui.view.presenter;

import android.app.Activity;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IRemoteLoggerSettingsView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> fields);
    void refreshFields();
    Activity getActivity();
}
