/*
 * Gson-mapped location with two addresses, a priority enum saying which one leads, a merchant,
 * terminals and merchants. Accessors use bare field names. simpleEntity builds a reduced, shallow
 * copy that keeps scalar fields and addresses, leaves terminals and merchants null, and trims the
 * merchant through MerchantEntity.simpleEntity, which in turn trims the company.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationEntity {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    /**
     * Boxed, so an absent key stays null; see isPrimary() below.
     */
    @SerializedName("isPrimary")
    Boolean isPrimary;

    @SerializedName("addressPriority")
    LocationAddressPriorityEntity addressPriority;

    @SerializedName("billingAddress")
    LocationAddressEntity billingAddress;

    @SerializedName("shippingAddress")
    LocationAddressEntity shippingAddress;

    @SerializedName("merchant")
    MerchantEntity merchant;

    @SerializedName("terminals")
    List<TerminalEntity> terminals;
    @SerializedName("merchants")
    List<MerchantEntity> merchants;


    /**
     * Gson matches the JSON strings "0", "1" and "2" to these constants; getValue returns the same
     * number as an int, so ShippingIsPrimary gives 2.
     */
    public enum LocationAddressPriorityEntity {

        @SerializedName("0")
        AreSame(0),
        @SerializedName("1")
        BillingIsPrimary(1),
        @SerializedName("2")
        ShippingIsPrimary(2);


        private final int value;
        public int getValue() {
            return value;
        }
        private LocationAddressPriorityEntity(int value) {
            this.value = value;
        }
    }



    public int id() {
        return this.id;
    }
    public String name() {
        return this.name;
    }
    /**
     * Unboxes the Boolean field, so isPrimary must be set; a null value throws
     * NullPointerException here.
     */
    public boolean isPrimary() {
        return this.isPrimary;
    }
    public LocationAddressPriorityEntity addressPriority() {
        return this.addressPriority;
    }
    public LocationAddressEntity billingAddress() {
        return this.billingAddress;
    }
    public LocationAddressEntity shippingAddress() {
        return this.shippingAddress;
    }
    public MerchantEntity merchant() {
        return this.merchant;
    }
    public List<TerminalEntity> terminals() {
        return this.terminals;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setAddressPriority(LocationAddressPriorityEntity addressPriority) {
        this.addressPriority = addressPriority;
    }

    public void setBillingAddress(LocationAddressEntity billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingAddress(LocationAddressEntity shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }

    public void setTerminals(List<TerminalEntity> terminals) {
        this.terminals = terminals;
    }


    public List<MerchantEntity> merchants() {
        return this.merchants;
    }
    public void setMerchants(List<MerchantEntity> merchants) {
        this.merchants = merchants;
    }


    /**
     * Requires merchant to be non-null, and that merchant's company too, since both simpleEntity
     * calls dereference them without checks.
     */
    public LocationEntity simpleEntity() {
        LocationEntity e = new LocationEntity();
        e.id = this.id;
        e.name = this.name;
        e.isPrimary = this.isPrimary;
        e.addressPriority = this.addressPriority;
        // The address objects are shared with the source, so changes to them show in both copies.
        e.billingAddress = this.billingAddress;
        e.shippingAddress = this.shippingAddress;
        e.merchant = this.merchant.simpleEntity();
        return e;
    }
}
