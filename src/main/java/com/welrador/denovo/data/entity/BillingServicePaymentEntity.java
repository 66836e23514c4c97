/*
 * Holds a billing payment reply: payment, return and cancel URLs plus a success code.
 */
package com.welrador.denovo.data.entity;

public class BillingServicePaymentEntity {
    String url;
    String return_url;
    String cancel_url;
    Integer success;

    /**
     * True only when success is exactly 1; null or any other code gives false.
     */
    public Boolean isSuccess() {
        return this.success != null && this.success == 1;
    }

    public String getUrl() {
        return url;
    }

    public String getReturnUrl() {
        return return_url;
    }

    public String getCancelUrl() {
        return cancel_url;
    }
}
