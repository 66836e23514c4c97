/*
 * Listener that receives the typed field view model through onUpdatedField.
 */
package com.welrador.denovo.ui.view;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public interface IUpdatedFieldListener<T extends BaseFieldViewModel> {
    void onUpdatedField(T field);
}
