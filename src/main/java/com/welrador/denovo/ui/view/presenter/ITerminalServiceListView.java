/*
 * Declares a view contract that renders a list of terminal service view models.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.TerminalServiceViewModel;

import java.util.List;

public interface ITerminalServiceListView extends ILoadDataView {
    void renderServices(List<TerminalServiceViewModel> services);
}
