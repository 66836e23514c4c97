/*
 * Serializable model of a merchant location with a fixed integer id and a mutable name, primary
 * flag, two addresses with a priority between them, its terminals and a terminal count. Every
 * field but id starts null, false or zero and is filled in through setters. numberTerminals is
 * stored on its own and not derived from the terminals list, so the two can disagree.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;
import java.util.List;

public class Location implements Serializable
{
    private final int id;
    private List<Terminal> terminals;
    private String name;
    private Merchant merchant;
    private boolean isPrimary;
    /**
     * Says which of billingAddress and shippingAddress is primary, or that they are the same;
     * nothing here keeps the two address objects in step with it.
     */
    private LocationAddressPriority addressPriority;
    private LocationAddress billingAddress;
    private LocationAddress shippingAddress;
    private int numberTerminals;

    public Location ( int id )
    {
        this.id = id;
    }


    public int id ()
    {
        return id;
    }

    public String name ()
    {
        return name;
    }

    public boolean isPrimary ()
    {
        return isPrimary;
    }

    public LocationAddressPriority addressPriority ()
    {
        return addressPriority;
    }

    public LocationAddress billingAddress ()
    {
        return billingAddress;
    }

    public LocationAddress shippingAddress ()
    {
        return shippingAddress;
    }

    public void setName ( String name )
    {
        this.name = name;
    }

    public void setIsPrimary ( boolean primary )
    {
        isPrimary = primary;
    }

    public void setAddressPriority ( LocationAddressPriority addressPriority )
    {
        this.addressPriority = addressPriority;
    }

    public void setBillingAddress ( LocationAddress billingAddress )
    {
        this.billingAddress = billingAddress;
    }

    public void setShippingAddress ( LocationAddress shippingAddress )
    {
        this.shippingAddress = shippingAddress;
    }

    public Merchant merchant ()
    {
        return merchant;
    }

    public void setMerchant ( Merchant merchant )
    {
        this.merchant = merchant;
    }

    public int numberTerminals ()
    {
        return numberTerminals;
    }

    public void setNumberTerminals ( int numberTerminals )
    {
        this.numberTerminals = numberTerminals;
    }

    public List<Terminal> terminals ()
    {
        return terminals;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setTerminals ( List<Terminal> terminals )
    {
        this.terminals = terminals;
    }

    /**
     * Leaves out the terminals list, so logging a Location does not print each Terminal; the
     * merchant prints through its own toString.
     */
    @Override
    public String toString ()
    {
        final StringBuilder sb = new StringBuilder ( "Location{" );
        sb.append ( "id=" ).append ( id );
        sb.append ( ", name='" ).append ( name ).append ( '\'' );
        sb.append ( ", merchant=" ).append ( merchant );
        sb.append ( ", isPrimary=" ).append ( isPrimary );
        sb.append ( ", addressPriority=" ).append ( addressPriority );
        sb.append ( ", billingAddress=" ).append ( billingAddress );
        sb.append ( ", shippingAddress=" ).append ( shippingAddress );
        sb.append ( ", numberTerminals=" ).append ( numberTerminals );
        sb.append ( '}' );
        return sb.toString ();
    }
}
