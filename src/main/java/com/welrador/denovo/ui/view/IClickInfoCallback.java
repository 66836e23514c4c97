/*
 * Callback that receives the field view model whose info was clicked.
 */
package com.welrador.denovo.ui.view;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public interface IClickInfoCallback {
    void onClickedInfo(BaseFieldViewModel field);
}
