/*
 * Mutable holder of one payment transaction of a sale, with the sale id, the amount and the batch,
 * reference and tpn strings. Each field has a plain getter and setter and starts as null.
 */
package com.welrador.denovo.shop.domain.model;

/**
 * A payment transaction of a sale; the amount is in whole units.
 */
public class InventorySaleTransaction {
    private Long id;
    private Long saleId;
    /**
     * A Double in whole units, e.g. 12.5, where InventorySaleTransactionEntity keeps an Integer
     * count of cents such as 1250.
     */
    private Double amount;
    private String batchNumber;
    private String referenceId;
    private String tpn;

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

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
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
