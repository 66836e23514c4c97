/*
 * Carries the inputs for starting a sale (cart id, employee id, tpn, sale type, reference id and
 * batch number) as a plain mutable holder with no validation. The fields are package-private, so
 * code in the same package can read or write them without the accessors.
 */
package com.welrador.denovo.shop.domain.model;

public class ShopSaleInitialize {

    Long cartId;

    Long employeeId;

    String tpn;

    /**
     * Sale type as a raw Integer. Any value is accepted, including null.
     */
    Integer saleType;

    String referenceId;

    String batchNumber;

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
