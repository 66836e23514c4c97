/*
 * Read-only Gson mapping of one service's id, name and enabled flag.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ManagedServiceStateEntity {

    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Boxed Boolean: null when the key is absent, so use as a plain boolean needs a null check.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public String serviceId() {
        return this.serviceId;
    }

    public String serviceName() {
        return this.serviceName;
    }

    public Boolean enabled() {
        return this.enabled;
    }

}
