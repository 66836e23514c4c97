/*
 * Error body read from JSON: a message and a modelState map from each key to its list of error
 * strings.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ErrorEntity {
    @SerializedName("message")
    String message;

    @SerializedName("modelState")
    Map<String, List<String>> modelState;

    public String message() {
        return this.message;
    }

    public Map<String, List<String>> modelState() {
        return this.modelState;
    }
}
