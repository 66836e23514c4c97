/*
 * Invoice list contract: render the invoice view models and open a chosen invoice, with action
 * button hooks.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface IInvoiceListView extends ILoadDataView, IActionButtonView {
    void renderInvoices(List<InvoiceViewModel> invoices);

    void showInvoice(InvoiceViewModel invoice);
}
