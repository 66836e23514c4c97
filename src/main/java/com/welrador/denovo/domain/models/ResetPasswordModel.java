package com.welrador.denovo.domain.models;

/**
 * Input of the password reset: the token from the e-mailed link, the new password and its
 * repetition.
 */
public class ResetPasswordModel {
    private String token;
    private String password;
    private String repassword;

    public ResetPasswordModel(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String password() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String repassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }
}
