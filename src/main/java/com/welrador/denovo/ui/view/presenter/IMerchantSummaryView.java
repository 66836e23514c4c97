/*
 * Summary screen contract: renderSummary passes landing items with a summary view model, and eight
 * argument-free methods each open another section.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.ui.model.MerchantSummaryViewModel;

import java.util.List;

public interface IMerchantSummaryView extends ILoadDataView {
    void renderSummary(List<LandingItem> items, MerchantSummaryViewModel summary);

    void viewMerchant();

    void viewAccountSettings();

    void viewRewardy();

    void viewTransactions();

    void viewLoyalty();

    void viewInvoices();

    void viewPayment();

    void viewPolls();
}
