/*
 * Pair of receipt text and its signature, set only through the constructor and serialized by Gson
 * under "receipt" and "signature".
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ReceiptSpinEntity {
    @SerializedName("receipt")      String receipt;
    @SerializedName("signature")    String signature;

    public ReceiptSpinEntity(String receipt, String signature) {
        this.receipt = receipt;
        this.signature = signature;
    }
}
