/*
 * Mutable summary pairing a Merchant with a paid count, loyalty rewards and totals, and a logo
 * URL; counts default to 0 and references to null.
 */
package com.welrador.denovo.domain.models;

public class MerchantSummary
{
    /**
     * These four fields are package-private, so other classes in the models package can read and
     * write them directly, without the setters.
     */
    Merchant merchant;
    int paidCount;
    int loyaltyRewards;
    int loyaltyTotals;
    private String logoUrl;

    public int getLoyaltyRewards ()
    {
        return loyaltyRewards;
    }

    public void setLoyaltyRewards ( int loyaltyRewards )
    {
        this.loyaltyRewards = loyaltyRewards;
    }

    public int getLoyaltyTotals ()
    {
        return loyaltyTotals;
    }

    public void setLoyaltyTotals ( int loyaltyTotals )
    {
        this.loyaltyTotals = loyaltyTotals;
    }

    public int getPaidCount ()
    {
        return paidCount;
    }

    public void setPaidCount ( int paidCount )
    {
        this.paidCount = paidCount;
    }

    public Merchant getMerchant ()
    {
        return merchant;
    }

    public void setMerchant ( Merchant merchant )
    {
        this.merchant = merchant;
    }

    public void setLogoUrl ( String logoUrl )
    {
        this.logoUrl = logoUrl;
    }

    public String getLogoUrl ()
    {
        return logoUrl;
    }
}
