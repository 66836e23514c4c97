package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the terms acceptance: the credentials of the user who accepts.
 */
public class AcceptDisclaimerEntity {

    @SerializedName("userName")
    String userName;

    @SerializedName("password")
    String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
