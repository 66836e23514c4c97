/*
 * Mutable holder for a get-card request: register id, authentication key, tpn, prompt text and an
 * integer timeout, each stored by its setter without checks.
 */
package com.welrador.dejapay.models;

public class DejavooGetCardRequest {

    private String registerId;
    private String authenticationKey;
    private String tpn;
    private String prompt;
    /**
     * Stays 0 if setTimeout is never called, while the string fields stay null.
     */
    private int timeout;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getTpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}
