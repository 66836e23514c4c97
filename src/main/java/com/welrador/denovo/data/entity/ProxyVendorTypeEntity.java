/*
 * Vendor categories sent as numeric strings; Gson picks each constant by its annotation, not by
 * ordinal or getValue.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public enum ProxyVendorTypeEntity {
    @SerializedName("0")OtherVendor(0),
    @SerializedName("1")MerchantVendor(1),
    @SerializedName("2")CompanyVendor(2),
    @SerializedName("3")DejavooVendor(3);

    /**
     * Mirrors the serialized code, e.g. "2" and getValue() both give 2 for CompanyVendor.
     */
    private final int value;
    public int getValue() { return value; }
    ProxyVendorTypeEntity(int value){
        this.value = value;
    }
}
