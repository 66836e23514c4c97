/*
 * Gson-mapped vendor details nested inside auth-key payloads; the fields have no accessors and no
 * modifier, so only code in this package can read them.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ProxyVendorEntity {
    @SerializedName("id")                   Integer id;
    /**
     * Filled from "vendorIdInSystems", a value separate from the record's own id above.
     */
    @SerializedName("vendorIdInSystems")    Integer systemVendorId;
    @SerializedName("contactName")          String contactName;
    @SerializedName("email")                String email;
    @SerializedName("vendorName")           String name;
    @SerializedName("vendorType")           ProxyVendorTypeEntity type;
}
