/*
 * Invoice details contract that renders a field list and passes a PDF URL to an external viewer;
 * it also extends IStorageGrantsView.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IInvoiceDetailsView extends ILoadDataView, IStorageGrantsView {
    void renderFields(List<BaseFieldViewModel> fields);

    void showPdfInExternalPdfViewer(String url);
}
