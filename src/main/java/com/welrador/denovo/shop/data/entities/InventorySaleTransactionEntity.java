/*
 * Plain mutable holder with a getter and a setter for each field; every field is boxed, so any
 * value left unset reads back as null.
 */
package com.welrador.denovo.shop.data.entities;

/**
 * A payment transaction of a sale, as the shop API returns it inside a sale. The amount is in cents.
 */
public class InventorySaleTransactionEntity {
    /**
     * The fields are package-visible, so code in this package can set them without the setters.
     */
    Long id;
    Long saleId;
    /**
     * Whole cents, e.g. 1250 for 12.50; InventorySaleTransaction keeps the amount as a Double in
     * whole units instead.
     */
    Integer amount;
    String batchNumber;
    String referenceId;
    String tpn;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSaleId() {
        return saleId;
    }

    public void setSaleId(Long saleId) {
        this.saleId = saleId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getTpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }
}
