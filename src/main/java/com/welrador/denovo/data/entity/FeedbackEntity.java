/*
 * Write-only request body: callers fill the fields through setters and Gson writes each field
 * under its SerializedName key. There are no getters.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback message sent to the server, with the sender and the client kind in "url".
 */
public class FeedbackEntity {

    /**
     * Company, merchant and user ids are boxed, so any left unset stay null rather than 0.
     */
    @SerializedName("companyId")
    Integer companyId;

    @SerializedName("merchantId")
    Integer merchantId;

    @SerializedName("url")
    String url;

    @SerializedName("userId")
    Integer userId;

    @SerializedName("userName")
    String userName;

    @SerializedName("userEmail")
    String userEmail;

    /**
     * The message itself; this class makes no length or emptiness check.
     */
    @SerializedName("text")
    String text;

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setText(String text) {
        this.text = text;
    }
}
