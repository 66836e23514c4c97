/*
 * Merchant states with codes 0 to 4 in declaration order, so getValue equals ordinal for every
 * constant.
 */
package com.welrador.denovo.domain.models;

public enum MerchantStatus
{
    Active ( 0 ),
    New ( 1 ),
    Disabled ( 2 ),
    Expired ( 3 ),
    Removed ( 4 );

    private final int value;

    public int getValue ()
    {
        return value;
    }

    private MerchantStatus ( int value )
    {
        this.value = value;
    }
}
