/*
 * Checked exception that carries the InventoryPermission it was built with, in a package-visible
 * final field.
 */
package com.welrador.denovo.shop.exceptions;

import com.welrador.denovo.shop.domain.InventoryPermission;

public class InventoryPermissionException extends Exception {

    final InventoryPermission permission;

    public InventoryPermissionException(InventoryPermission permission) {
        this.permission = permission;
    }

}
