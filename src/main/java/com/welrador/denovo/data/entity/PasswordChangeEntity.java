/*
 * Write-only body: callers set the user name, the old password and the new password twice, and
 * Gson sends each under its SerializedName key.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Change request. The new password and its confirmation are sent as given; the server compares
 * them.
 */
public class PasswordChangeEntity {

    @SerializedName("userName")
    String userName;

    /**
     * Sent as given; nothing in this class compares it with anything.
     */
    @SerializedName("oldPassword")
    String oldPassword;

    @SerializedName("newPassword")
    String newPassword;

    @SerializedName("newPasswordConfirmation")
    String newPasswordConfirmation;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordConfirmation(String newPasswordConfirmation) {
        this.newPasswordConfirmation = newPasswordConfirmation;
    }
}
