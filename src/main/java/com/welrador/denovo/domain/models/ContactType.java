/*
 * Kinds of contact owner with codes 0 to 3 in declaration order, so getValue equals ordinal for
 * every constant.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;

public enum ContactType implements Serializable
{
    User ( 0 ),
    Contact ( 1 ),
    Company ( 2 ),
    Merchant ( 3 );

    private final int value;

    public int getValue ()
    {
        return value;
    }

    private ContactType ( int value )
    {
        this.value = value;
    }
}
