package com.welrador.denovo.domain.models;

import com.welrador.denovo.domain.InvoiceCompany;

import java.util.Date;

/**
 * An invoice of the merchant: number, status, period date, amount and the issuing company. The
 * path of its downloaded PDF receipt is set later by GetInvoiceReceipt.
 */
public class Invoice {

    /**
     * Payment state; the ordinal is the backend statusId (0 unpaid, 1 paid).
     */
    public enum Status {
        Unpaid,
        Paid
    }

    private int id;
    private Status status;
    private Date date;
    private Double amount;
    private InvoiceCompany company;
    private String filePathPdf;

    public int id() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Date date() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public InvoiceCompany company() {
        return company;
    }

    public void setCompany(InvoiceCompany company) {
        this.company = company;
    }

    public String filePathPdf() {
        return filePathPdf;
    }

    public void setFilePathPdf(String filePathPdf) {
        this.filePathPdf = filePathPdf;
    }
}
