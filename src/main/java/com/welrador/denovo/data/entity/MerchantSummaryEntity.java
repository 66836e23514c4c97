/*
 * Gson-mapped summary pairing a merchant with loyalty reward and total counts and a paid count,
 * all readable and settable.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class MerchantSummaryEntity {

    /**
     * The JSON key loyaltyRewards binds to loaltyRewards and the accessors use that same spelling;
     * the annotation keeps the key fixed if the field is renamed.
     */
    @SerializedName("loyaltyRewards")
    Integer loaltyRewards;

    @SerializedName("loyaltyTotals")
    Integer loyaltyTotals;

    /**
     * Boxed counts stay null when their keys are absent.
     */
    @SerializedName("paidCount")
    Integer paidCount;

    @SerializedName("merchant")
    MerchantEntity merchant;

    public Integer getLoaltyRewards() {
        return loaltyRewards;
    }

    public void setLoaltyRewards(Integer loaltyRewards) {
        this.loaltyRewards = loaltyRewards;
    }

    public Integer getLoyaltyTotals() {
        return loyaltyTotals;
    }

    public void setLoyaltyTotals(Integer loyaltyTotals) {
        this.loyaltyTotals = loyaltyTotals;
    }

    public Integer getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(Integer paidCount) {
        this.paidCount = paidCount;
    }

    public MerchantEntity getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }
}
