/*
 * Generic response wrapper pairing a "succeeded" flag with a typed "data" payload.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ResultDataEntity<T> {
    /**
     * Boxed Boolean, so absent means null rather than false.
     */
    @SerializedName("succeeded")    Boolean successed;
    @SerializedName("data")         T data;

    public T data() {
        return data;
    }
    public Boolean successed() { return successed; }
}
