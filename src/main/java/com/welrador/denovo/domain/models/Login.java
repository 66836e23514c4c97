package com.welrador.denovo.domain.models;

/**
 * Credentials of one sign-in attempt (also used to accept the terms of use).
 */
public class Login {
    private final String login;
    private final String password;

    public Login(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String login() {
        return login;
    }

    public String password() {
        return password;
    }
}
