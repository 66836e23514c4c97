/*
 * Contract for a paged sales history screen: renderHistorySales sets the list, appendHistorySales
 * adds a page to it, and loadingNextPage signals that a page is on its way.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.ShopSaleViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopHistorySaleListView extends ILoadDataView {
    void loadingNextPage();

    void renderHistorySales(List<ShopSaleViewModel> sales);

    void showSale(ShopSaleViewModel viewModel);

    void appendHistorySales(List<ShopSaleViewModel> sales);
}
