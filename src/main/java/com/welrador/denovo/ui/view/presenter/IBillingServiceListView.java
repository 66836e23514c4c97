/*
 * Screen contract that receives the billing service view models to display.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.BillingServiceViewModel;

import java.util.List;

public interface IBillingServiceListView extends ILoadDataView {
    void renderViewModels(List<BillingServiceViewModel> billingServices);
}
