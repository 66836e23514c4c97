/*
 * Contract for a checkout screen whose only call renders the cart view model.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IShopCheckoutView extends ILoadDataView {
    void renderShopCart(ShopCartViewModel shopCartViewModel);
}
