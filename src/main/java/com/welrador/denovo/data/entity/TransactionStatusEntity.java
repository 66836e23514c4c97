/*
 * Maps the JSON status strings "1" and "2" to two constants, each also exposing the same number as
 * an int through getValue.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public enum TransactionStatusEntity {

    @SerializedName("1")
    Success(1),

    @SerializedName("2")
    Failed(2);

    private final int value;

    public int getValue() {
        return value;
    }

    TransactionStatusEntity(int value) {
        this.value = value;
    }

}
