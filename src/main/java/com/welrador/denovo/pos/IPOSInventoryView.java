/*
 * View contract for switching among the main, payments and history screens, forcing settings, and
 * showing loading.
 */
package com.welrador.denovo.pos;

public interface IPOSInventoryView {

    void showForceSettings();

    void showMain();
    void showCurrentPayments();
    void showHistorySales();

    void showLoading();
    void hideLoading();
}
