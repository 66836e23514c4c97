/*
 * Receipt text tagged with the ReceiptSection it belongs to, plus a signature string. Section and
 * receipt are set only by the constructor, and the class is Serializable.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;

public class ReceiptSpin implements Serializable {
    private ReceiptSection section;
    private String receipt;
    private String signature;

    public ReceiptSpin(ReceiptSection section, String receipt) {
        this.section = section;
        this.receipt = receipt;
    }

    public ReceiptSection section() {
        return section;
    }

    public String receipt() {
        return receipt;
    }

    public String signature() {
        return signature;
    }
}
