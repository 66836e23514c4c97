/*
 * Callbacks for an account screen: renderAccount fills it from an AccountViewModel, and five
 * argument-free methods each open a related section of that account.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.ui.model.AccountViewModel;

public interface IAccountView extends ILoadDataView {
    void renderAccount(AccountViewModel accountViewModel);

    void viewAccountSettings();

    void viewAccountLocations();

    void viewAccountMerchants();

    void viewAccountTerminals();

    void viewAccountTransactions();
}
