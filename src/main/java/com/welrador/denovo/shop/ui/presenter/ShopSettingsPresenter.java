/*
 * Declares a presenter class that has no fields or methods.
 */
package com.welrador.denovo.shop.ui.presenter;

public class ShopSettingsPresenter
{
}
