/*
 * Read-only JSON model for one app inside a CallMe record: its id, name, the parent CallMeEntity,
 * and collections of info entries and payment entries. The parent link and CallMeEntity's apps
 * collection point at each other, so the same data can appear nested in both directions.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class CallMeAppEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("callMe")
    private CallMeEntity callMe;

    @SerializedName("name")
    private String name;

    @SerializedName("info")
    private Collection<CallMeInfoEntity> info;

    @SerializedName("payments")
    private Collection<CallMePaymentEntity> payments;

    public int id() {
        return id;
    }
    public CallMeEntity callMe() {
        return callMe;
    }
    public String name() {
        return name;
    }
    public Collection<CallMeInfoEntity> info() {
        return info;
    }
    public Collection<CallMePaymentEntity> payments() {
        return payments;
    }
}
