/*
 * Pairs a tpn string with a date, both set only in the constructor and named tpn and date in JSON.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OrdersEntity {
    @SerializedName("tpn")
    String tpn;

    @SerializedName("date")
    Date date;

    public OrdersEntity(String tpn, Date date) {
        this.tpn=tpn;
        this.date=date;
    }
}
