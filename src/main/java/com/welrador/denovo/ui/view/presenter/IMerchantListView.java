/*
 * Merchant list contract: it renders a list and opens a merchant for adding, viewing or editing.
 * It also supports paging and single-entry updates.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface IMerchantListView extends ILoadDataView, IActionButtonView {
    void renderMerchants(List<MerchantViewModel> merchants);
    void viewAddMerchant();
    void viewMerchant(MerchantViewModel merchantViewModel);
    void viewEditMerchant(MerchantViewModel merchantViewModel);

    /**
     * appendMerchants adds a page after the list sent by renderMerchants; onLoadingNextPage marks
     * that load.
     */
    void appendMerchants(List<MerchantViewModel> merchants);
    void onLoadingNextPage();

    /**
     * Each passes a single merchant after it is created, updated or removed.
     */
    void onCreatedMerchant(MerchantViewModel merchant);
    void onUpdatedMerchant(MerchantViewModel merchant);
    void onRemovedMerchant(MerchantViewModel merchant);
}
