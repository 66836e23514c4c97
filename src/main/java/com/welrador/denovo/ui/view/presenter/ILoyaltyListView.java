/*
 * Loyalty list contract with a full render, an append for further entries and opening a single
 * entry.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.LoyaltyViewModel;

import java.util.List;

public interface ILoyaltyListView extends ILoadDataView {
    void renderLoyalties(List<LoyaltyViewModel> data);
    void appendLoyalties(List<LoyaltyViewModel> data);
    void viewLoyalty(LoyaltyViewModel location);
}
