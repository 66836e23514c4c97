/*
 * Menu body holding a list of item names plus a number.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoMenuRootEntity {
    /**
     * The JSON key "items" fills this number, while the name list comes from "soItem".
     */
    @SerializedName("items")    Integer number;
    @SerializedName("soItem")   List<String> items;

    public List<String> items() {
        return items;
    }

    public Integer number() {
        return number;
    }
}
