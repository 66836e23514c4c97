/*
 * Outcome of paying an invoice: a success flag, a URL, and return and cancel URLs.
 */
package com.welrador.denovo.domain.models;

public class PayInvoiceResult {
    boolean success;
    String url;
    String returnUrl;
    String cancelUrl;

    /**
     * Return and cancel URLs become empty strings rather than null, so they can be read without a
     * null check.
     */
    public PayInvoiceResult(boolean success, String url) {
        this.success = success;
        this.url = url;
        this.returnUrl = "";
        this.cancelUrl = "";
    }

    public PayInvoiceResult(boolean success, String url, String returnUrl, String cancelUrl) {
        this.success = success;
        this.url = url;
        this.returnUrl = returnUrl;
        this.cancelUrl = cancelUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }
}
