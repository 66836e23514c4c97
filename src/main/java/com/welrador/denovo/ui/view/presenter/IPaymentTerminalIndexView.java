/*
 * Declares a view contract that shows a terminal index page by its URL.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IPaymentTerminalIndexView extends ILoadDataView {
    void showIndexPage(String url);
}
