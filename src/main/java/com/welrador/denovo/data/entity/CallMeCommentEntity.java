/*
 * Models a comment on a CallMe record, with author name, date and an edit flag. The constructor
 * sets every field except callMe, which stays null until setCallMe attaches the parent, so a
 * comment built in code has no parent before that call.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CallMeCommentEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("callMe")
    private CallMeEntity callMe;

    @SerializedName("comment")
    private String comment;

    @SerializedName("userName")
    private String userName;

    @SerializedName("date")
    private Date date;

    /**
     * canEdit is a boxed Boolean and stays null when read from JSON without that key.
     */
    @SerializedName("canEdit")
    private Boolean canEdit;

    public CallMeCommentEntity(int id, String comment, String userName, Date date, Boolean canEdit) {
        this.id = id;
        this.comment = comment;
        this.userName = userName;
        this.date = date;
        this.canEdit = canEdit;
    }

    public int id() {
        return id;
    }
    public CallMeEntity callMe() {
        return callMe;
    }
    public String comment() {
        return comment;
    }
    public String userName() {
        return userName;
    }
    public Date date() {
        return date;
    }
    public Boolean canEdit() {
        return canEdit;
    }
    public void setCallMe(CallMeEntity callMe) {
        this.callMe = callMe;
    }
}
