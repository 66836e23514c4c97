/*
 * Bundles a user's full name, role and merchant name, all three set by the constructor.
 */
package com.welrador.denovo.domain.models;

public class SettingDetails {
    private String userFullname;
    private User.Role userRole;
    private String userMerchantName;

    public SettingDetails(String userFullname, User.Role userRole, String userMerchantName) {
        this.userFullname = userFullname;
        this.userRole = userRole;
        this.userMerchantName = userMerchantName;
    }

    public String getUserFullname() {
        return this.userFullname;
    }

    public String getUserMerchantName() {
        return this.userMerchantName;
    }

    /**
     * Only the name fields can be changed after construction; the role keeps its constructor
     * value.
     */
    public void setUserMerchantName(String userMerchantName) {
        this.userMerchantName = userMerchantName;
    }

    public void setUserFullname(String userFullname) {
        this.userFullname = userFullname;
    }
}
