/*
 * Models a CallMe record: tpn, serial number, status text, reason and date, plus collections of
 * its apps, comments and event log entries. A full constructor sets all nine fields, while setters
 * exist only for the six scalar fields. The three collections can therefore be set only through
 * that constructor or by Gson.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Date;

public class CallMeEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("tpn")
    private String tpn;

    /**
     * The JSON key sn maps to serialNumber.
     */
    @SerializedName("sn")
    private String serialNumber;

    /**
     * status is a plain string, not one of the enums in EntityTypes, so any value in the payload
     * is kept as is.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("reason")
    private String reason;

    @SerializedName("date")
    private Date date;

    @SerializedName("apps")
    private Collection<CallMeAppEntity> apps;

    @SerializedName("comments")
    private Collection<CallMeCommentEntity> comments;

    @SerializedName("events")
    private Collection<CallMeEventLogEntity> events;

    /**
     * Leaves id at 0 and every object field null, including the three collections.
     */
    public CallMeEntity() {}
    public CallMeEntity(int id, String tpn, String serialNumber, String status, String reason, Date date, Collection<CallMeAppEntity> apps, Collection<CallMeCommentEntity> comments, Collection<CallMeEventLogEntity> events) {
        this.id = id;
        this.tpn = tpn;
        this.serialNumber = serialNumber;
        this.status = status;
        this.reason = reason;
        this.date = date;
        this.apps = apps;
        this.comments = comments;
        this.events = events;
    }
    public int id() {
        return id;
    }
    public String tpn() {
        return tpn;
    }
    public String serialNumber() {
        return serialNumber;
    }
    public String status() {
        return status;
    }
    public String reason() {
        return reason;
    }
    public Date date() {
        return date;
    }
    public Collection<CallMeAppEntity> apps() {
        return apps;
    }
    public Collection<CallMeCommentEntity> comments() {
        return comments;
    }
    public Collection<CallMeEventLogEntity> events() {
        return events;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setTpn(String tpn) {
        this.tpn = tpn;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public void setDate(Date date) {
        this.date = date;
    }
}
