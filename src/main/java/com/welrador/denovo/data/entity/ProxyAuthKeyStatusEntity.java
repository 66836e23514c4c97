/*
 * Key status codes that Gson reads from the strings "0", "1" and "2"; getValue returns the same
 * number, so Demo gives 2.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public enum  ProxyAuthKeyStatusEntity {
    @SerializedName("0")
    Active(0),
    @SerializedName("1")
    Inactive(1),
    @SerializedName("2")
    Demo(2);

    private final int value;
    public int getValue() {
        return value;
    }
    private ProxyAuthKeyStatusEntity(int value) {
        this.value = value;
    }

}
