/*
 * Mutable record of one message, identified by an immutable int id. It holds terminal text fields,
 * a date, and lists of applications, comments and event logs. Every field except id stays null
 * until its setter runs. The list accessors return the stored list itself, so changes made through
 * them change this message.
 */
package com.welrador.denovo.domain.models;

import java.util.Date;
import java.util.List;

public class Message {
    /**
     * Set only by the constructor and has no setter, so the id cannot change after creation.
     */
    private final int id;

    private String tpn;
    private String sn;
    private String status;
    private String reason;
    private Date date;

    private List<MessageApplication> applications;
    private List<Comment> comments;
    private List<MessageEventLog> eventLogs;

    public Message(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public String tpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public String sn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String status() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String reason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Date date() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<MessageApplication> applications() {
        return applications;
    }

    public void setApplications(List<MessageApplication> applications) {
        this.applications = applications;
    }

    public List<Comment> comments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<MessageEventLog> eventLogs() {
        return eventLogs;
    }

    public void setEventLogs(List<MessageEventLog> eventLogs) {
        this.eventLogs = eventLogs;
    }
}
