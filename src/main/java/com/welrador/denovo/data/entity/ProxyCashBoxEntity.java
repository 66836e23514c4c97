/*
 * Gson-mapped cash box with id, status, register id and its vendor auth key, held both as an id
 * and as a nested ProxyVendorAuthKeyEntity; only registerId and vendorAuthKey are readable.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ProxyCashBoxEntity {

    @SerializedName("id")
    Integer id;

    @SerializedName("vendorAuthKeyId")
    Integer vendorAuthKeyId;

    @SerializedName("status")
    ProxyCashBoxStatusEntity status;

    @SerializedName("registerId")
    Integer registerId;


    @SerializedName("vendorAuthKey")
    ProxyVendorAuthKeyEntity vendorAuthKey;


    public Integer registerId() {
        return registerId;
    }
    public ProxyVendorAuthKeyEntity vendorAuthKey() {
        return vendorAuthKey;
    }
}
