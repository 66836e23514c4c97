/*
 * Gson-mapped invoice record in which each field binds to the JSON key in its @SerializedName,
 * including nested line items and three company references. The class holds no derived values,
 * only plain getters and setters; items, company and fromCompany have getters only.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Date;

public class InvoiceEntity {

    @SerializedName("invoiceItems")
    private Collection<InvoiceItemEntity> items;

    /**
     * Boxed Double, so an absent amount key leaves this null rather than 0.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("paymentDate")
    private Date paymentDate;

    @SerializedName("id")
    private Integer id;

    /**
     * statusId is a primitive byte, so an absent key leaves it 0, while type below is a boxed Byte
     * that stays null in the same case.
     */
    @SerializedName("statusId")
    private byte statusId;

    @SerializedName("company")
    private InvoiceCompanyEntity company;

    @SerializedName("fromCompany")
    private InvoiceCompanyEntity fromCompany;


    @SerializedName("merchant")
    private InvoiceCompanyEntity merchant;

    @SerializedName("invoicePeriod")
    private Date invoicePeriod;

    @SerializedName("type")
    private Byte type;

    @SerializedName("merchantName")
    private String merchantName;


    /**
     * Primitive int, so it reads as 0 when the key is absent.
     */
    @SerializedName("totalTpns")
    private int totalTpns;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public byte getStatusId() {
        return statusId;
    }

    public void setStatusId(byte statusId) {
        this.statusId = statusId;
    }

    public Date getInvoicePeriod() {
        return invoicePeriod;
    }

    public void setInvoicePeriod(Date invoicePeriod) {
        this.invoicePeriod = invoicePeriod;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Double getAmount() {
        return amount;
    }
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Collection<InvoiceItemEntity> getItems() {
        return items;
    }

    public InvoiceCompanyEntity getCompany() {
        return company;
    }


    public InvoiceCompanyEntity getFromCompany() {
        return fromCompany;
    }


}
