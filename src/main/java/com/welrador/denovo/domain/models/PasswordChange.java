/*
 * Carries a password-change form for one user: the user name, fixed at construction, and the old
 * password, new password and confirmation. These three can be supplied together or set one by one.
 * Nothing here compares the new password with its confirmation.
 */
package com.welrador.denovo.domain.models;

public class PasswordChange {
    private final String userName;
    /**
     * Package-private rather than private, so other classes in this package can read and write
     * these fields directly, bypassing the setters.
     */
    String oldPassword;
    String newPassword;
    String newPasswordConfirmation;

    public PasswordChange(String userName) {
        this.userName = userName;
    }

    public PasswordChange(String userName, String oldPassword, String newPassword, String newPasswordConfirmation) {
        this.userName = userName;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newPasswordConfirmation = newPasswordConfirmation;
    }

    public String userName() {
        return userName;
    }

    public String oldPassword() {
        return oldPassword;
    }

    public String newPassword() {
        return newPassword;
    }

    public String newPasswordConfirmation() {
        return newPasswordConfirmation;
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
