package com.welrador.dejapay.models;

/**
 * One element of a printout (inside the printer element) or of the item list in ExtReceiptData.
 */
public interface IDejavooPrintoutItem {

    /**
     * The item's XML, already escaped; the caller inserts it as is.
     */
    String data();
}
