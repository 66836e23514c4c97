package com.welrador.dejapay.exception;

import java.util.List;

/**
 * The request failed validation and was not sent. Holds the validators' messages.
 */
public class DejavooInvalidRequestException extends DejavooThrowable {

    private final List<String> errors;

    public DejavooInvalidRequestException(List<String> errors) {
        super(String.valueOf(errors));
        this.errors = errors;
    }

    public List<String> getErrors() {
        return errors;
    }
}
