/*
 * Link record joining a location id to a terminal id, both primitive ints that default to 0.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class TerminalLocationEntity {

    @SerializedName("locationId")   private int locationId;
    @SerializedName("terminalId")   private int terminalId;

}
