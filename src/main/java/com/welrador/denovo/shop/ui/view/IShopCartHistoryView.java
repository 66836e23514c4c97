/*
 * Contract for a past-cart screen that renders one cart, confirms choices, and opens cash payment,
 * signature, receipt or checkout views.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IShopCartHistoryView extends ILoadDataView {

    void renderShopCart(ShopCartViewModel cart);

    void showConfirmationYesNo(String title, String message,
                               ICallback yesCallback, ICallback noCallback);

    void onShowInventories();

    /**
     * Gives the amount to collect as a float.
     */
    void onShowPayByCash(float amount);

    void viewSignaturePad(long id);

    void showReceipt(DejavooTransactionResponse receipt);

    /**
     * Opens checkout for a domain Inventory rather than for a view model.
     */
    void showCheckout(Inventory inventory);

    void onRequestBluetoothDevice();

}
