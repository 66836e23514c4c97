/*
 * Carries a reset token and a new password with its confirmation under the JSON keys token,
 * newPassword and newPasswordConfirmation.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class PasswordResetEntity {

    @SerializedName("token")
    String token;

    @SerializedName("newPassword")
    String newPassword;

    /**
     * Field confirmationPassword maps to newPasswordConfirmation; nothing in this class compares
     * it with newPassword.
     */
    @SerializedName("newPasswordConfirmation")
    String confirmationPassword;


    public String token() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String newPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String confirmationPassword() {
        return confirmationPassword;
    }

    public void setConfirmationPassword(String confirmationPassword) {
        this.confirmationPassword = confirmationPassword;
    }
}
