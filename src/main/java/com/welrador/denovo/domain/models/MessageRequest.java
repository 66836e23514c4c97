/*
 * Request about a message for one tpn, with an optional reason and comment. The id is nullable and
 * is filled in later through setId.
 */
package com.welrador.denovo.domain.models;

public class MessageRequest {
    /**
     * Boxed Integer so it can be null until setId runs; toString then prints id=null.
     */
    private Integer id;
    private String tpn;
    private String reason;
    private String comment;

    public MessageRequest(String tpn) {
        this.tpn = tpn;
    }

    public MessageRequest(String tpn, String reason) {
        this.tpn = tpn;
        this.reason = reason;
    }

    public Integer id() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String tpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public String reason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the value stored by setComment.
     */
    public String message() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Includes every field, comment among them, so logging the object also logs its comment text.
     */
    @Override
    public String toString() {
        return "MessageRequest{" +
                "id=" + id +
                ", tpn='" + tpn + '\'' +
                ", reason='" + reason + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
