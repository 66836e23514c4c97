/*
 * Declares a terminal details view contract that renders field models, edits a description and
 * opens the terminal's parameters, services, supply orders, transactions, loyalty and call-me
 * screens.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.IActionButtonView;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface ITerminalDetailsView extends ILoadDataView, IActionButtonView {
    void renderFields(List<BaseFieldViewModel> fields);
    /**
     * The dialog receives the current value so that it can be shown prefilled.
     */
    void showEditDescriptionDialog(String initialValue);
    void viewParameters();
    void viewServices();
    void viewSupplyOrders();
    void viewLastTransactions();
    void viewLoyalty();
    void viewCallMe();
    void viewCallMeRequest();
}
