/*
 * Merchant details contract: it renders a merchant and opens its locations, contacts, terminals or
 * transactions. editMerchant takes the domain Merchant.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.view.IActionButtonView;

public interface IMerchantDetailsView extends ILoadDataView, IActionButtonView {
    void renderMerchant(MerchantViewModel merchant);
    void viewLocations();
    void viewContacts();
    void viewTerminals();
    void viewTransactions();
    void editMerchant(Merchant merchant);
}
