/*
 * Declares reactive cart storage keyed by merchant id and point-of-sale id: reading carts, adding
 * an inventory item, clearing and saving.
 */
package com.welrador.denovo.shop.domain;

import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;

import java.util.List;

import rx.Observable;

public interface IShopCartRepository {
    Observable<List<ShopCart>> getCartsByMerchantId(int merchantId);

    /**
     * Emits the resulting cart item rather than the whole cart, so callers needing the updated
     * cart must fetch it again.
     */
    Observable<ShopCartItem> addInventoryItemToCart(int merchantId, long posId, InventoryItem cartItem);

    Observable<Boolean> clearCart(int merchantId, long posId);

    Observable<ShopCart> getCart(int merchantId, long POSId);

    Observable<ShopCart> saveCart(ShopCart cart);
}
