/*
 * Holds the fields sent when a sale is created, each read and written through a plain getter and
 * setter pair.
 */
package com.welrador.denovo.data.shop.entity;

import com.google.gson.annotations.SerializedName;

public class CreateSaleEntity {
    Long cartId;
    String tpn;
    /**
     * Gson writes and reads this field under the JSON key paymentToolId, so renaming the Java
     * field keeps the wire format but removing the annotation changes it.
     */
    @SerializedName("paymentToolId")
    Integer saleType;
    String referenceId;
    String batchNumber;
    Long employeeId;

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public String getTpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }
}
