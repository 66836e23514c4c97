/*
 * Holds one transaction batch as a mutable record: an integer id fixed at construction, plus
 * names, open and close timestamps, a running total and the owning merchant. Each field is read
 * through an accessor named after it and written through its own setter. Instances are
 * Serializable, and toString gives a one-line summary.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;
import java.util.Date;

public class TransactionBatch implements Serializable {

    private Date closed;
    private String number;
    private Date opened;
    private double totalAmount;
    private String appFamilyName;
    private String appConfigName;
    /**
     * Final and set only by the constructor, so a batch keeps its id for life; every other field
     * starts null, or 0.0 for totalAmount, until a setter runs.
     */
    private final int id;
    private String terminalName;
    /**
     * Boxed Boolean, so both flags are null until set; unboxing isDeleted() or isClosed() in a
     * plain if throws NullPointerException while they are null.
     */
    private Boolean isDeleted;
    private Boolean isClosed;
    private Merchant merchant;

    public TransactionBatch(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public String number() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String appFamilyName() {
        return appFamilyName;
    }

    public void setAppFamilyName(String appFamilyName) {
        this.appFamilyName = appFamilyName;
    }

    public String appConfigName() {
        return appConfigName;
    }

    public void setAppConfigName(String appConfigName) {
        this.appConfigName = appConfigName;
    }

    public Boolean isClosed() {
        return isClosed;
    }

    public void setIsClosed(Boolean closed) {
        this.isClosed = closed;
    }

    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String terminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public double totalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Date opened() {
        return opened;
    }

    public void setOpened(Date opened) {
        this.opened = opened;
    }

    public Date closed() {
        return closed;
    }

    /**
     * Stores the close timestamp only; the isClosed flag is changed separately through
     * setIsClosed, so the two can disagree.
     */
    public void setClosed(Date closed) {
        this.closed = closed;
    }

    public Merchant merchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    @Override
    public String toString() {
        // Leaves out opened, closed and merchant, so the text shows only the id, names, flags and
        // total.
        return "TransactionBatch{" +
                "id=" + id +
                ", number='" + number + '\'' +
                ", appFamilyName='" + appFamilyName + '\'' +
                ", appConfigName='" + appConfigName + '\'' +
                ", isClosed=" + isClosed +
                ", isDeleted=" + isDeleted +
                ", terminalName='" + terminalName + '\'' +
                ", totalAmount=" + totalAmount +
                '}';
    }
}
