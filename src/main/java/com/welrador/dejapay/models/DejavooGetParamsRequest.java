/*
 * Mutable holder for a get-params request: register id, auth key, and file and params strings. All
 * of them are null until set, and setters store values without checks.
 */
package com.welrador.dejapay.models;

public class DejavooGetParamsRequest {

    private String registerId;
    private String authKey;
    private String file;
    private String params;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

}
