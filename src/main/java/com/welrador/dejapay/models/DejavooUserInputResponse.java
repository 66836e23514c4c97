/*
 * Plain holder for the register id, the typed text and the message of a user-input answer. Setters
 * store values without checks, so any field may remain null.
 */
package com.welrador.dejapay.models;

/**
 * The text the user typed on the terminal.
 */
public class DejavooUserInputResponse {
    private String registerId;
    private String userInput;
    private String message;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
