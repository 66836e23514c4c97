/*
 * Exposes a cart's amount by returning its getTotalAmount value.
 */
package com.welrador.denovo.shop.helpers;

import com.welrador.denovo.shop.domain.model.ShopCart;

public class ShopCartHelpers {

    public static double calcAmount(ShopCart items) {
        return items.getTotalAmount();
    }
}
