/*
 * Contract for the cart details screen: it renders the cart, confirms choices, opens checkout,
 * payment tools, signature and invoicing, and shows terminal receipts. Checkout and invoicing
 * return their results through typed callbacks instead of return values.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.shop.domain.model.ShopCartCheckout;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopCartDetailsView extends ILoadDataView {

    void renderShopCart(ShopCartViewModel carts);

    void showConfirmationYesNo(String title, String message,
                               ICallback yesCallback, ICallback noCallback);

    void onShowAddMoreToInventory();

    /**
     * Passes the chosen payment tool and amount with a callback typed on ShopCartCheckout, through
     * which the checkout outcome goes back to the caller.
     */
    void onShowCheckout(InventoryPaymentToolViewModel paymentTool, float amount,
                        ICallbackModel<ShopCartCheckout> callback);

    void onShowHistorySales();

    void onShowInventories();

    void onShowPaymentTools(List<InventoryPaymentToolViewModel> paymentTools);

    void refreshCart();

    /**
     * Takes the id whose signature pad should open.
     */
    void onShowSignaturePad(long id);

    void onRequestBluetoothDevice();

    void onSentShopSale();

    void showReceipt(DejavooTransactionResponse receipt);

    /**
     * Gives the current invoicing data and a callback that receives the edited InvoicingCart.
     */
    void onShowEditInvoicing(InvoicingCart invoicingCart, ICallbackModel<InvoicingCart> callback);
}
