/*
 * Serializable model of a contact whose integer id is fixed when built, while every other field,
 * including the Merchant and the notification subscriptions, is set later through setters and may
 * stay null or zero. getFullname joins surname and given name for display, and toString dumps all
 * fields for logging. Java serialization of a Contact also writes its Merchant and subscription
 * list, so those objects must be serializable as well or writing fails at runtime.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class Contact implements Serializable
{
    private final int id;
    private ContactType contactType;
    /**
     * Paired with scopeType, which reuses the ContactType enum; defaults to 0 until setScopeId
     * runs.
     */
    private int scopeId;
    private ContactType scopeType;
    private String email;
    private String phoneNumber;
    private String cellPhoneNumber;
    private String firstName;
    private String lastName;
    private String role;
    private Merchant merchant;
    /**
     * Stored by reference: setSubscriptions does not copy, so later changes to the caller's list
     * show through subscriptions().
     */
    private List<ContactSubscription> subscriptions;

    public Contact ( int id )
    {
        this.id = id;
    }

    public int id ()
    {
        return id;
    }

    public ContactType contactType ()
    {
        return contactType;
    }

    public void setContactType ( ContactType contactType )
    {
        this.contactType = contactType;
    }

    public int scopeId ()
    {
        return scopeId;
    }

    public void setScopeId ( int scopeId )
    {
        this.scopeId = scopeId;
    }

    public ContactType scopeType ()
    {
        return scopeType;
    }

    public void setScopeType ( ContactType scopeType )
    {
        this.scopeType = scopeType;
    }

    public String email ()
    {
        return email;
    }

    public void setEmail ( String email )
    {
        this.email = email;
    }

    public String phoneNumber ()
    {
        return phoneNumber;
    }

    public void setPhoneNumber ( String phoneNumber )
    {
        this.phoneNumber = phoneNumber;
    }

    public String cellPhoneNumber ()
    {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber ( String cellPhoneNumber )
    {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public String firstName ()
    {
        return firstName;
    }

    public void setFirstName ( String firstName )
    {
        this.firstName = firstName;
    }

    public String lastName ()
    {
        return lastName;
    }

    public void setLastName ( String lastName )
    {
        this.lastName = lastName;
    }

    public String role ()
    {
        return role;
    }

    public void setRole ( String role )
    {
        this.role = role;
    }

    public List<ContactSubscription> subscriptions ()
    {
        return subscriptions;
    }

    public void setSubscriptions ( List<ContactSubscription> subscriptions )
    {
        this.subscriptions = subscriptions;
    }

    public Merchant merchant ()
    {
        return merchant;
    }

    public void setMerchant ( Merchant merchant )
    {
        this.merchant = merchant;
    }

    /**
     * Joins last name, one space, then first name, each first passed through
     * StringUtils.escapeNull; the space is added even when a part is empty. Example: lastName
     * "Smith" and firstName "Ann" give "Smith Ann".
     */
    public String getFullname ()
    {
        String lName = StringUtils.escapeNull ( lastName () );
        String fName = StringUtils.escapeNull ( firstName () );
        return lName + " " + fName;
    }

    /**
     * Merchant and subscriptions print through their own toString, so output grows with the
     * subscription list; string fields are quoted, while the id and enums are not.
     */
    @Override
    public String toString ()
    {
        final StringBuilder sb = new StringBuilder ( "Contact{" );
        sb.append ( "id=" ).append ( id );
        sb.append ( ", contactType=" ).append ( contactType );
        sb.append ( ", scopeId=" ).append ( scopeId );
        sb.append ( ", scopeType=" ).append ( scopeType );
        sb.append ( ", email='" ).append ( email ).append ( '\'' );
        sb.append ( ", phoneNumber='" ).append ( phoneNumber ).append ( '\'' );
        sb.append ( ", cellPhoneNumber='" ).append ( cellPhoneNumber ).append ( '\'' );
        sb.append ( ", firstName='" ).append ( firstName ).append ( '\'' );
        sb.append ( ", lastName='" ).append ( lastName ).append ( '\'' );
        sb.append ( ", role='" ).append ( role ).append ( '\'' );
        sb.append ( ", merchant=" ).append ( merchant );
        sb.append ( ", subscriptions=" ).append ( subscriptions );
        sb.append ( '}' );
        return sb.toString ();
    }
}
