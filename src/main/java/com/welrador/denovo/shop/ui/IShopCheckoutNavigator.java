/*
 * Adds the calls used after checkout to history navigation: pending carts, a receipt from a
 * transaction response or by transaction id, and the start screen for an inventory id.
 */
package com.welrador.denovo.shop.ui;

import com.welrador.dejapay.models.DejavooTransactionResponse;

public interface IShopCheckoutNavigator extends IShopHistoryNavigator {
    void showPendingCarts();

    void showReceipt(DejavooTransactionResponse response);

    void showPaymentReceipt(String transactionGuid);

    void showStartScreen(long inventoryId);
}
