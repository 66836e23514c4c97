/*
 * Read-only name and value pair attached to a CallMe app, tagged with a merchant index and a link
 * back to its CallMeAppEntity.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class CallMeInfoEntity {
    @SerializedName("id")
    private int id;

    /**
     * merchantIndex is a boxed Integer, and unlike in CallMePaymentEntity its accessor returns
     * null as is when the key is missing.
     */
    @SerializedName("merchantIndex")
    private Integer merchantIndex;

    @SerializedName("callMeApp")
    private CallMeAppEntity callMeApp;

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public int id() {
        return id;
    }
    public CallMeAppEntity callMeApp() {
        return callMeApp;
    }
    public String name() {
        return name;
    }
    public String value() {
        return value;
    }
    public Integer merchantIndex() {
        return merchantIndex;
    }
}
