/*
 * Declares a paged terminal list view contract: it renders, appends and clears terminal models,
 * signals next-page loading and opens one terminal.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface ITerminalListView extends ILoadDataView, IActionButtonView {
    void renderTerminals(List<TerminalViewModel> terminals);
    /**
     * Adds terminals after the ones already shown, while renderTerminals supplies the whole list.
     */
    void appendTerminals(List<TerminalViewModel> terminals);
    void onLoadingNextPage();
    void viewTerminal(TerminalViewModel terminal);
    void clearTerminals();
}
