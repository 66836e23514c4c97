/*
 * Parameter list contract: it renders parameters and starts editing them, with action button
 * hooks.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.ParameterViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;
import com.welrador.denovo.ui.view.ICallback;

import java.util.List;

public interface IParameterListView extends ILoadDataView, IActionButtonView {
    void renderParameters(List<ParameterViewModel> parameters);
    void onEditParameters();

    /**
     * Shows a yes/no confirmation; each answer runs its own ICallback.
     */
    void showConfirmationYesNo(String title, String message, ICallback yesCallback, ICallback noCallback);
}
