package com.welrador.denovo.domain.models;

/**
 * The session token of the signed-in user: its type (e.g. "bearer") and value.
 */
public class Token {
    private final String type;
    private final String token;

    public Token(String type, String token) {
        this.type = type;
        this.token = token;
    }

    public String type() {
        return type;
    }

    public String token() {
        return token;
    }
}
