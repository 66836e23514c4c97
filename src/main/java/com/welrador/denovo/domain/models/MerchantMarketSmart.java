package com.welrador.denovo.domain.models;

/**
 * The merchant's MarketSmart page: only its URL.
 */
public class MerchantMarketSmart
{
    private final String url;

    public MerchantMarketSmart ( String url )
    {
        this.url = url;
    }

    public String url ()
    {
        return url;
    }
}
