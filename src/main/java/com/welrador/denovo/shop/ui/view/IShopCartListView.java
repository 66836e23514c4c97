/*
 * Contract for a cart list screen that receives all carts, opens one, and brackets a removal with
 * start and finish callbacks.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopCartListView extends ILoadDataView {

    void setCarts(List<ShopCartViewModel> carts);

    void onShowCart(ShopCartViewModel cart);

    void onStartRemoving();

    void onFinishRemoving();
}
