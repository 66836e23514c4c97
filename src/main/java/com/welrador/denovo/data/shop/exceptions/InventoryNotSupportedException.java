/*
 * Checked exception with no fields or message, told apart only by its type.
 */
package com.welrador.denovo.data.shop.exceptions;

public class InventoryNotSupportedException extends Exception {
}
