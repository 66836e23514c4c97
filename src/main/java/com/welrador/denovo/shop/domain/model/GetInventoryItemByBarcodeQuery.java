/*
 * Immutable pair of an inventory id and a barcode string; the barcode is stored exactly as passed,
 * with no null or format check.
 */
package com.welrador.denovo.shop.domain.model;

public class GetInventoryItemByBarcodeQuery {
    private final long inventoryId;
    private final String barcode;

    public GetInventoryItemByBarcodeQuery(long inventoryId, String barcode) {
        this.inventoryId = inventoryId;
        this.barcode = barcode;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public String getBarcode() {
        return barcode;
    }
}
