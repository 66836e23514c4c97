/*
 * Payload pairing a terminal's tpn with a description, both fixed at construction and sent by
 * Gson.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class TerminalDescriptionEntity {

    @SerializedName("tpn")          String tpn;
    @SerializedName("description")  String description;

    public TerminalDescriptionEntity(String tpn, String description) {
        this.tpn = tpn;
        this.description = description;
    }
}
