/*
 * Declares navigation to the sales history list and to a single sale by its id.
 */
package com.welrador.denovo.shop.ui;

public interface IShopHistoryNavigator {
    void showHistorySales();
    void showHistorySale(long saleId);
}
