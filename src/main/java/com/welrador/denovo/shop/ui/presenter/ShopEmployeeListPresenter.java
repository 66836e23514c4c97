/*
 * An empty presenter class with no members or dependencies.
 */
package com.welrador.denovo.shop.ui.presenter;

public class ShopEmployeeListPresenter {
}
