/*
 * Holds a date string and per-key totals from the JSON object appTotals, each value an item with a
 * Double under p and an Integer under n.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MonthTotalMerchantEntity {

    /**
     * Map keys are the property names of the appTotals object.
     */
    @SerializedName("appTotals")
    Map<String,MonthTotalMerchantItemEntity> totals;

    @SerializedName("date")
    String date;

    public class MonthTotalMerchantItemEntity {

        @SerializedName("p")
        private Double point;

        @SerializedName("n")
        private Integer number;


        public Integer number() {
            return this.number;
        }

        public Double point() {
            return this.point;
        }

    }
    public Map<String,MonthTotalMerchantItemEntity> totals() {
        return this.totals;
    }

    public String date() {
        return this.date;
    }
}
