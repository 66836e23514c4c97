/*
 * Checked exception with no message; emitted when inventory sync reports the inventory removed.
 */
package com.welrador.denovo.data.shop.exceptions;

public class InventoryRemovedException extends Exception {
}
