package com.welrador.denovo.ui.exception;

/**
 * Barcode exception
 */
public class InventoryItemBarcodeNotFoundException extends Exception {

    /**
     * The exception message stays null. ErrorMessageFactory maps this type to fixed text
     * regardless of the barcode.
     */
    private final String barcode;

    /**
     * Inventory item barcode not found exception
     *
     * @param barcode the barcode of the item
     */
    public InventoryItemBarcodeNotFoundException(String barcode) {
        super();
        this.barcode = barcode;
    }
}
