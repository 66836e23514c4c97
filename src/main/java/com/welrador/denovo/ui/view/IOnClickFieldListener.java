/*
 * Typed click listener that receives the field view model and its Android view.
 */
package com.welrador.denovo.ui.view;

import android.view.View;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public interface IOnClickFieldListener<T extends BaseFieldViewModel> {
    void onClick(T field, View view);
}
