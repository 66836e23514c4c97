/*
 * Wraps one cart item and turns its name, unit price, quantity, amounts and tax into display
 * strings, passing each money value through the supplied price formatter.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.ui.model.IPriceFormat;

public class ShopCartItemViewModel {

    private final ShopCartItem model;
    private final IPriceFormat priceFormat;
    private final IPreferenceService preferenceService;

    public ShopCartItemViewModel(ShopCartItem model, IPriceFormat priceFormat, IPreferenceService preferenceService) {
        this.model = model;
        this.priceFormat = priceFormat;
        this.preferenceService = preferenceService;
    }

    public String getName() {
         return model.getName();
    }

    public String getPrice() {
        return priceFormat.toString(model.getPrice());
    }

    public String getQuantity() {
        return String.valueOf(model.getQuantity());
    }

    public String getTotalAmount(){
        return priceFormat.toString(model.getAmount());
    }

    /**
     * Computed here from unit price times quantity rather than read from the item, so a price of
     * 2.5 with quantity 4 is formatted from 10.0.
     */
    public String getTotalPrice(){
        return priceFormat.toString(model.getPrice() * model.getQuantity());
    }

    public String getTaxes(){
        return priceFormat.toString(model.getAmountTax());
    }

    public ShopCartItem getModel() {
        return model;
    }
}
