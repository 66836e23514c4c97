/*
 * Read-only holder for an app configuration's id and name, filled from the JSON keys id and name.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class AppConfigEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }
}
