/*
 * Read-only payment summary for a CallMe app: card type id, merchant index, type, count, amount
 * and batch number, with a link back to the app.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class CallMePaymentEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("callMeApp")
    private CallMeAppEntity callMeApp;

    @SerializedName("creditCardTypeID")
    private Integer creditCardTypeId;

    @SerializedName("merchantIndex")
    private Integer merchantIndex;

    @SerializedName("type")
    private String type;

    @SerializedName("count")
    private Integer count;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("batch")
    private Integer batch;

    public int id() {
        return id;
    }
    public CallMeAppEntity callMeApp() {
        return callMeApp;
    }
    public Integer creditCardTypeId() {
        return creditCardTypeId;
    }
    public Integer merchantIndex() {
        // A missing merchantIndex reads as 0 rather than null, so callers can unbox it without a
        // check; batch() below does the same.
        return merchantIndex == null ? 0 : merchantIndex;
    }
    public String type() {
        return type;
    }
    public Integer count() {
        return count;
    }
    /**
     * count and amount, by contrast, are returned as stored and may be null.
     */
    public Double amount() {
        return amount;
    }
    public Integer batch() {
        return batch == null ? 0 : batch;
    }
}
