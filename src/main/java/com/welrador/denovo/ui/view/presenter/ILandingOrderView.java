/*
 * Landing item ordering contract: the screen renders a list and hands its items back through
 * getItems. It is then told the merchant id whose items were saved.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.ui.view.IActionButtonView;

import java.util.List;

public interface ILandingOrderView extends ILoadDataView, IActionButtonView {
    void renderItems(List<LandingItem> items);
    List<LandingItem> getItems();

    void onSavedLandingItemsForMerchant(int merchantId);
}
