/*
 * An empty presenter class with no fields, methods or dependencies.
 */
package com.welrador.denovo.shop.ui.presenter;

public class ShopCartPresenter {
}
