/*
 * Mutable holder for one feedback message: every field starts null and is filled through its
 * setter. The readers are accessors named after the field, without a get prefix.
 */
package com.welrador.denovo.domain.models;

/**
 * A feedback message with the sender's ids, name and e-mail. The ids may be null.
 */
public class AdvertisementFeedback {
    /**
     * The three ids are Integer, not int, so an unknown sender id stays null rather than 0.
     */
    private Integer companyId;
    private Integer merchantId;
    private Integer userId;
    private String userName;
    private String userEmail;
    private String text;

    public Integer companyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer merchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer userId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String userName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String userEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String text() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // userEmail and text are left out of the string; a null name prints as 'null' inside the
        // quotes.
        return "AdvertisementFeedback{companyId=" + companyId + ", merchantId=" + merchantId
                + ", userId=" + userId + ", userName='" + userName + "'}";
    }
}
