/*
 * Serializable postal and contact address: names, company, two street lines, city, state, postal
 * code, phone, email and a nullable country id. copy builds a new LocationAddress through a
 * private constructor that copies every field one by one. All fields are Strings or an Integer,
 * which are immutable, so the copy is fully independent and later setters on one object never
 * change the other.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;

public class LocationAddress implements Serializable
{
    private String firstName;
    private String lastName;
    private String companyName;
    private String firstAddress;
    private String secondAddress;
    private String city;
    /**
     * Boxed Integer so an absent country can be null; unboxing it into an int while unset would
     * throw a NullPointerException.
     */
    private Integer countryId;
    private String state;
    private String postalCode;
    private String phone;
    private String email;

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

    public String companyName ()
    {
        return companyName;
    }

    public void setCompanyName ( String companyName )
    {
        this.companyName = companyName;
    }

    public String firstAddress ()
    {
        return firstAddress;
    }

    public void setFirstAddress ( String firstAddress )
    {
        this.firstAddress = firstAddress;
    }

    public String secondAddress ()
    {
        return secondAddress;
    }

    public void setSecondAddress ( String secondAddress )
    {
        this.secondAddress = secondAddress;
    }

    public String city ()
    {
        return city;
    }

    public void setCity ( String city )
    {
        this.city = city;
    }

    public Integer countryId ()
    {
        return countryId;
    }

    public void setCountryId ( Integer countryId )
    {
        this.countryId = countryId;
    }

    public String state ()
    {
        return state;
    }

    public void setState ( String state )
    {
        this.state = state;
    }

    public String postalCode ()
    {
        return postalCode;
    }

    public void setPostalCode ( String postalCode )
    {
        this.postalCode = postalCode;
    }

    public String phone ()
    {
        return phone;
    }

    public void setPhone ( String phone )
    {
        this.phone = phone;
    }

    public String email ()
    {
        return email;
    }

    public void setEmail ( String email )
    {
        this.email = email;
    }

    /**
     * Returns a separate instance, so setters on the result leave this one alone; for example,
     * copy followed by setCity("X") keeps this object's city unchanged.
     */
    public LocationAddress copy ()
    {
        return new LocationAddress ( this );
    }

    /**
     * Leaves every field null. It must be declared here because the private copying constructor
     * would otherwise suppress Java's implicit default constructor.
     */
    public LocationAddress ()
    {
    }

    /**
     * Copies all eleven fields; a field added to the class must also be added here, or copy
     * silently leaves it null.
     */
    private LocationAddress ( LocationAddress address )
    {
        this.firstName = address.firstName;
        this.lastName = address.lastName;
        this.companyName = address.companyName;
        this.firstAddress = address.firstAddress;
        this.secondAddress = address.secondAddress;
        this.city = address.city;
        this.countryId = address.countryId;
        this.state = address.state;
        this.postalCode = address.postalCode;
        this.phone = address.phone;
        this.email = address.email;
    }

    /**
     * String fields are quoted and countryId is not, so a null country prints as null while an
     * empty string prints as ''.
     */
    @Override
    public String toString ()
    {
        final StringBuilder sb = new StringBuilder ( "LocationAddress{" );
        sb.append ( "firstName='" ).append ( firstName ).append ( '\'' );
        sb.append ( ", lastName='" ).append ( lastName ).append ( '\'' );
        sb.append ( ", companyName='" ).append ( companyName ).append ( '\'' );
        sb.append ( ", firstAddress='" ).append ( firstAddress ).append ( '\'' );
        sb.append ( ", secondAddress='" ).append ( secondAddress ).append ( '\'' );
        sb.append ( ", city='" ).append ( city ).append ( '\'' );
        sb.append ( ", countryId=" ).append ( countryId );
        sb.append ( ", state='" ).append ( state ).append ( '\'' );
        sb.append ( ", postalCode='" ).append ( postalCode ).append ( '\'' );
        sb.append ( ", phone='" ).append ( phone ).append ( '\'' );
        sb.append ( ", email='" ).append ( email ).append ( '\'' );
        sb.append ( '}' );
        return sb.toString ();
    }
}
