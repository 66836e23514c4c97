/*
 * Carries one address in both directions. Gson fills or writes each field under its SerializedName
 * key, accessors named after the fields read the values, and setters fill them before sending. The
 * country is a numeric id, while the state is free text.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A location's billing or shipping address as read from and sent as JSON.
 */
public class LocationAddressEntity {

    /**
     * Person at the address; companyName is kept as a separate field.
     */
    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("companyName")
    String companyName;

    /**
     * Two street lines kept separate; this class neither checks nor joins them.
     */
    @SerializedName("firstAddress")
    String firstAddress;

    @SerializedName("secondAddress")
    String secondAddress;

    @SerializedName("city")
    String city;

    /**
     * Boxed, so an address without a country makes countryId() return null rather than 0.
     */
    @SerializedName("countryId")
    Integer countryId;

    @SerializedName("state")
    String state;

    /**
     * Text rather than a number, so leading zeros survive; for example "01234" stays "01234".
     */
    @SerializedName("postalCode")
    String postalCode;

    /**
     * Phone and email belong to this address alone and are held apart from any contact's details.
     */
    @SerializedName("phone")
    String phone;

    @SerializedName("email")
    String email;

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    public String companyName() {
        return companyName;
    }

    public String firstAddress() {
        return firstAddress;
    }

    public String secondAddress() {
        return secondAddress;
    }

    public String city() {
        return city;
    }

    public Integer countryId() {
        return countryId;
    }

    public String state() {
        return state;
    }

    public String postalCode() {
        return postalCode;
    }

    public String phone() {
        return phone;
    }

    public String email() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public void setSecondAddress(String secondAddress) {
        this.secondAddress = secondAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
