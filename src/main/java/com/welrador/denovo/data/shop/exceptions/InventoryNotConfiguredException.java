/*
 * Checked exception with no message; InitializeInventoryUseCase emits it when settings or
 * inventory are missing.
 */
package com.welrador.denovo.data.shop.exceptions;

public class InventoryNotConfiguredException extends Exception {
}
