/*
 * Checked exception pairing a message with a free-form type string, which callers read through
 * type().
 */
package com.welrador.denovo.data.exception;

public class AuthorizationException extends Exception {

    private final String type;

    public AuthorizationException(String type, String message) {
        super(message);
        this.type = type;
    }

    public String type () {
        return type;
    }
}
