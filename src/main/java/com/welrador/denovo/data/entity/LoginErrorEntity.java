/*
 * Read-only holder for a login failure, mapping the JSON keys error and error_description to two
 * strings.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class LoginErrorEntity {

    @SerializedName("error")
    String error;

    @SerializedName("error_description")
    String description;

    public String error() {
        return this.error;
    }

    public String description() {
        return this.description;
    }

}
