/*
 * Gson-mapped record of an auth key issued to a vendor, carrying the tariff, vendor and status
 * objects nested in the same JSON; only the key string and its description are read back out,
 * through the two accessors.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProxyVendorAuthKeyEntity {

    @SerializedName("id")               Integer id;
    @SerializedName("tarifId")          Integer tarifId;
    @SerializedName("vendorId")         Integer vendorId;
    @SerializedName("merchantId")       Integer merchantId;
    /**
     * Filled from the JSON key "tarif"; Gson matches on the annotation value, so renaming the
     * field leaves the wire name alone.
     */
    @SerializedName("tarif")            ProxyTariffAuthKeyEntity tariff;
    @SerializedName("vendor")           ProxyVendorEntity vendor;
    @SerializedName("authKey")          String authKey;
    @SerializedName("description")      String description;
    @SerializedName("status")           ProxyAuthKeyStatusEntity status;
    @SerializedName("createDate")       Date created;
    @SerializedName("inactilveDate")    Date inactiveDate;

    public String authKey() {
        return authKey;
    }

    public String description() {
        return description;
    }
}
