/*
 * Lists landing item kinds; Gson reads and writes each constant by its lowercase @SerializedName
 * string, while getValue gives a separate numeric code from 100 to 110.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public enum  LandingOrderItemTypeEntity {
    @SerializedName("company")
    Company(100),
    @SerializedName("merchant")
    Merchant(101),
    @SerializedName("transactions")
    Transactions(102),
    @SerializedName("rewardy")
    Rewardy(103),
    @SerializedName("loyalty")
    Loyalty(104),
    @SerializedName("marketsmart")
    MarketSmart(105),
    @SerializedName("dejapay")
    DejaPay(106),
    @SerializedName("invoices")
    Invoices(107),
    @SerializedName("polls")
    Polls(108),
    @SerializedName("billing")
    Billing(109),
    @SerializedName("reports")
    Reports(110);

    /**
     * The code is independent of ordinal: Company has ordinal 0 but value 100.
     */
    private final int value;
    public int getValue() {
        return value;
    }
    private LandingOrderItemTypeEntity(int value) {
        this.value = value;
    }

}
