/*
 * Declares an empty domain model class with no fields or methods.
 */
package com.welrador.denovo.shop.domain.model;

public class ShopSchedule {
}
