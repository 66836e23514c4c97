/*
 * Cash box status read by Gson from "0" or "1"; getValue returns that number, so Inactive gives 1.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public enum  ProxyCashBoxStatusEntity {
    @SerializedName("0")
    Active(0),
    @SerializedName("1")
    Inactive(1);

    private final int value;
    public int getValue() {
        return value;
    }
    private ProxyCashBoxStatusEntity(int value) {
        this.value = value;
    }
}
