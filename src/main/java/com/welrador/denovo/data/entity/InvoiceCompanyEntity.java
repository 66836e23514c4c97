/*
 * Read-only bean. Gson fills the private fields from the keys given in SerializedName, and only
 * getters are exposed, so its values come from deserialization alone.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Company block of an invoice as read from JSON (issuer, payer or merchant).
 */
public class InvoiceCompanyEntity {
    /**
     * Boxed, so a company block without an id gives null.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("zip")
    private String zip;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    /**
     * Phone, zip and the other contact fields are kept as the text received, with no format check.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
