/*
 * Declares a view contract that renders a receipt as a list of field models and takes export text,
 * with loading and storage-grant members inherited.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IPaymentReceiptView extends ILoadDataView, IStorageGrantsView {
    void renderReceipt(List<BaseFieldViewModel> fields);
    /**
     * Export here takes only a title and body, with no file name or subject.
     */
    void onExportReceipt(String title,
                         String body);
}
