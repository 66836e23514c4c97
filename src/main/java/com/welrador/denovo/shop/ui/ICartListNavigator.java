/*
 * Declares the one navigation call a cart list needs: opening a cart for an inventory id.
 */
package com.welrador.denovo.shop.ui;

public interface ICartListNavigator {
    void showShopCartForInventory(Long inventoryId);
}
