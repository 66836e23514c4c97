/*
 * Filter-field listener with separate callbacks for an updated field and a cleared field.
 */
package com.welrador.denovo.ui.view;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public interface IUpdatedFilterFieldListener<T extends BaseFieldViewModel> {
    void onUpdatedField(T field);
    void onClearedField(T field);
}
