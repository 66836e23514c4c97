/*
 * Business profile holding contact details, web links, a category and two factor values, all as
 * strings; Gson fills or writes it under the annotated keys, and every field has a plain getter
 * and setter that pass the value through unchanged.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class RewardyEntity {

    /**
     * Private fields are reached by Gson through reflection, while other code goes through the
     * accessors below.
     */
    @SerializedName("businessName")         private String businessName;
    @SerializedName("address")              private String address;
    @SerializedName("phone")                private String phone;
    @SerializedName("email")                private String email;
    @SerializedName("businessWebsite")      private String businessWebsite;
    @SerializedName("businessFacebookPage") private String businessFacebookPage;
    @SerializedName("businessCategory")     private String businessCategory;
    /**
     * Held as text, not a number, so any numeric use needs parsing by the caller, which must cope
     * with null or non-numeric input.
     */
    @SerializedName("loyaltyFactor")        private String loyaltyFactor;
    /**
     * Same string form and parsing needs as loyaltyFactor.
     */
    @SerializedName("prepaidFactor")        private String prepaidFactor;

    public String businessName() {
        return businessName;
    }
    public String address() {
        return address;
    }
    public String phone() {
        return phone;
    }
    public String email() {
        return email;
    }
    public String businessWebsite() {
        return businessWebsite;
    }
    public String businessFacebookPage() {
        return businessFacebookPage;
    }
    public String businessCategory() {
        return businessCategory;
    }
    public String loyaltyFactor() {
        return loyaltyFactor;
    }
    public String prepaidFactor() {
        return prepaidFactor;
    }
    /**
     * Setters store the value without checks; a null clears the field, and Gson omits null fields
     * on output by default.
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setBusinessWebsite(String businessWebsite) {
        this.businessWebsite = businessWebsite;
    }
    public void setBusinessFacebookPage(String businessFacebookPage) {
        this.businessFacebookPage = businessFacebookPage;
    }
    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }
    public void setLoyaltyFactor(String loyaltyFactor) {
        this.loyaltyFactor = loyaltyFactor;
    }
    public void setPrepaidFactor(String prepaidFactor) {
        this.prepaidFactor = prepaidFactor;
    }
}
