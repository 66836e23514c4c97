/*
 * Holds a business's contact and profile details, including name, phone, email, website, social
 * page, category and two factor values, as a mutable bean with one getter and one setter per
 * field. No field is validated or derived from another: the free-text address and the structured
 * LocationAddress are stored independently, and the loyalty and prepaid factors stay as unparsed
 * strings. toString prints every field and delegates to LocationAddress for the nested address.
 */
package com.welrador.denovo.domain.models;

/**
 * Has only the implicit no-argument constructor, so every field starts null until its setter is
 * called.
 */
public class Rewardy {
    private String businessName;
    private String address;
    private String phone;
    private String email;
    private String businessWebsite;
    private String businessFacebookPage;
    private String businessCategory;
    /**
     * Kept as text, like prepaidFactor; any numeric use must parse it first and must allow for
     * null.
     */
    private String loyaltyFactor;
    private String prepaidFactor;
    /**
     * Separate from the address string; setting one leaves the other unchanged.
     */
    private LocationAddress locationAddress;

    public String businessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String address() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String phone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String email() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String businessWebsite() {
        return businessWebsite;
    }

    public void setBusinessWebsite(String businessWebsite) {
        this.businessWebsite = businessWebsite;
    }

    public String businessFacebookPage() {
        return businessFacebookPage;
    }

    public void setBusinessFacebookPage(String businessFacebookPage) {
        this.businessFacebookPage = businessFacebookPage;
    }

    public String businessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public String loyaltyFactor() {
        return loyaltyFactor;
    }

    public void setLoyaltyFactor(String loyaltyFactor) {
        this.loyaltyFactor = loyaltyFactor;
    }

    public String prepaidFactor() {
        return prepaidFactor;
    }

    public void setPrepaidFactor(String prepaidFactor) {
        this.prepaidFactor = prepaidFactor;
    }

    public LocationAddress locationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(LocationAddress locationAddress) {
        this.locationAddress = locationAddress;
    }

    @Override
    public String toString() {
        return "Rewardy{" +
                "businessName='" + businessName + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", businessWebsite='" + businessWebsite + '\'' +
                ", businessFacebookPage='" + businessFacebookPage + '\'' +
                ", businessCategory='" + businessCategory + '\'' +
                ", loyaltyFactor='" + loyaltyFactor + '\'' +
                ", prepaidFactor='" + prepaidFactor + '\'' +
                ", locationAddress=" + locationAddress +
                '}';
    }
}
