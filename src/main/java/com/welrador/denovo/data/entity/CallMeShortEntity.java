/*
 * Compact payload for a CallMe entry built from a tpn, reason and comment. The constructor leaves
 * id null, and it is filled only when Gson reads a payload carrying it.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class CallMeShortEntity {
    @SerializedName("id")
    private Integer id;

    @SerializedName("tpn")
    private String tpn;

    @SerializedName("reason")
    private String reason;

    @SerializedName("comment")
    private String comment;

    public CallMeShortEntity(String tpn, String reason, String comment) {
        this.tpn = tpn;
        this.reason = reason;
        this.comment = comment;
    }

    public Integer id() {
        return id;
    }
}
