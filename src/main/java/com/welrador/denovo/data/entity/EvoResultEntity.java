/*
 * Holds a URL, a success code and an error text; the error field is read from the JSON key
 * message.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class EvoResultEntity {
    @SerializedName("url")
    String url;

    @SerializedName("success")
    Integer success;

    @SerializedName("message")
    String error;

    /**
     * True only when success equals 1; null counts as false.
     */
    public Boolean getSuccess() {
        return this.success != null && this.success == 1;
    }

    public String getUrl() {
        return url;
    }

    public String getError() {
        return error;
    }
}
