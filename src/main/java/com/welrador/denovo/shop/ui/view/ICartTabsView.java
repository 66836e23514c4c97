/*
 * Contract for a screen that handles saved cart tabs, extending ILoadDataView, with start and
 * finish callbacks for opening and saving a tab beside the result callbacks.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface ICartTabsView extends ILoadDataView {
    void onShowTabs();

    void onOpenedTab(ShopCart cart);

    void onStartOpeningTab();

    void onFinishOpeningTab();

    void onStartSavingTab();

    void onSavedTab();

    void onFinishSavingTab();

    void onShowOpenTab(InvoicingCart invoicingCart);

    /**
     * Carries the tab id together with the cart and its invoicing data.
     */
    void onShowSaveTab(long tabId, ShopCart cart, InvoicingCart invoicingCart);
}
