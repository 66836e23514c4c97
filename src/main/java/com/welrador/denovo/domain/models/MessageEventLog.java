/*
 * One event-log entry of a message: an immutable id plus an application name, a date and text,
 * each null until its setter runs.
 */
package com.welrador.denovo.domain.models;

import java.util.Date;

public class MessageEventLog  {
    /**
     * Fixed at construction, and no setter exists.
     */
    private final int id;

    private String applicationName;
    private Date date;
    private String text;

    public MessageEventLog(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    public String applicationName() {
        return applicationName;
    }

    public void setApplicationName(String name) {
        this.applicationName = name;
    }

    public Date date() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String text() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
