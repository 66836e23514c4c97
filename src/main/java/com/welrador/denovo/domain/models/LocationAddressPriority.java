package com.welrador.denovo.domain.models;

/**
 * getValue() returns the numeric code listed below. Keep 0 to 2 as they are.
 */
public enum LocationAddressPriority
{
    /*
0 - both addresses are same
1 - billing address is primary
2 - shipping address is primary
     */
    AreSame ( 0 ),
    BillingIsPrimary ( 1 ),
    ShippingIsPrimary ( 2 );

    private final int value;

    public int getValue ()
    {
        return value;
    }

    private LocationAddressPriority ( int value )
    {
        this.value = value;
    }
}
