/*
 * Holds an id and a maximum cash box count read from JSON.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ProxyTariffAuthKeyEntity {

    @SerializedName("id")
    Integer id;

    @SerializedName("maxCashBoxCount")
    Integer maxCashBoxCount;

}
