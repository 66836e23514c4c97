/*
 * Callbacks for editing an invoicing cart's parameters: listing operators along with the selected
 * one, and applying an operator and a CartParameters object. It also reports a saved InvoicingCart
 * and toggles an error state. Unlike most contracts in this package, it does not extend
 * ILoadDataView.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.presenter.InvoicingCartPresenter;

import java.util.List;

public interface ICartParametersView {
    void onShowOperators(List<OperatorViewModel> operatorViewModels, OperatorViewModel selectedViewModel);
    void onSavedInvoicing(InvoicingCart invoicingCart);

    void setOperator(OperatorViewModel viewModel);
    void setCartParameters(InvoicingCartPresenter.CartParameters parameters);

    void showError();
    void hideError();
}
