/*
 * Immutable value that carries one scanned barcode string, set in the constructor and read back
 * unchanged.
 */
package com.welrador.denovo.pos;

public class BarcodeScannedEvent {
    private final String barcode;

    public BarcodeScannedEvent(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }
}
