/*
 * Route status codes read by Gson from "0", "1" or "2", with getValue returning that number, so
 * Old gives 2.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public enum ProxyAuthorizedRouteStatusEntity {
    @SerializedName("0")
    Active(0),
    @SerializedName("1")
    Inactive(1),
    @SerializedName("2")
    Old(2);

    private final int value;
    public int getValue() {
        return value;
    }
    private ProxyAuthorizedRouteStatusEntity(int value) {
        this.value = value;
    }

}
