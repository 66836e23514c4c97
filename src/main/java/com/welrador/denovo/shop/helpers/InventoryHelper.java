/*
 * Declares an empty helper class with no members.
 */
package com.welrador.denovo.shop.helpers;

public class InventoryHelper {
}
