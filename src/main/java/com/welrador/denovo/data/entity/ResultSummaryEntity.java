/*
 * Response wrapper with the "data" payload fixed to a MerchantSummaryEntity, exposed as summary().
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ResultSummaryEntity {
    /**
     * Boxed Boolean, so callers must handle null when the flag is missing.
     */
    @SerializedName("succeeded")    Boolean successed;
    @SerializedName("data")         MerchantSummaryEntity summary;

    public MerchantSummaryEntity summary() {
        return summary;
    }

    public Boolean successed() {
        return successed;
    }
}
