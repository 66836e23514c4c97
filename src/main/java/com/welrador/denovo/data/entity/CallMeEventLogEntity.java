/*
 * Record of one event logged for a CallMe record: the app name, date and text, plus the parent
 * record. The only constructor sets all five fields and there are no setters, so code that builds
 * one must supply the parent at creation. Gson instead fills the fields from the annotated keys.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CallMeEventLogEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("callMe")
    private CallMeEntity callMe;

    @SerializedName("appName")
    private String appName;

    @SerializedName("date")
    private Date date;

    @SerializedName("text")
    private String text;

    public CallMeEventLogEntity(int id, CallMeEntity callMe, String appName, Date date, String text) {
        this.id = id;
        this.callMe = callMe;
        this.appName = appName;
        this.date = date;
        this.text = text;
    }

    public int id() {
        return id;
    }
    public CallMeEntity callMe() {
        return callMe;
    }
    public String appName() {
        return appName;
    }
    public Date date() {
        return date;
    }
    public String text() {
        return text;
    }
}
