/*
 * Checked exception with no message; emitted when inventory sync reports a failed state.
 */
package com.welrador.denovo.data.shop.exceptions;

public class InventorySyncFailedException extends Exception {
}
