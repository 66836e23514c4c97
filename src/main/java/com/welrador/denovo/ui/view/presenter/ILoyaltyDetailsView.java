/*
 * Contract that renders the loyalty account view models for one loyalty entry.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.LoyaltyAccountViewModel;

import java.util.List;

public interface ILoyaltyDetailsView extends ILoadDataView {
    void renderDetails(List<LoyaltyAccountViewModel> accounts);
}
