/*
 * Declares an empty view model type with no fields or methods.
 */
package com.welrador.denovo.shop.ui.model;

public class ShopScheduleViewModel {
}
