/*
 * Plain holder for the register id, the chosen option and the message of a user-choice answer.
 * Setters store values as given with no checks, so any field may stay null.
 */
package com.welrador.dejapay.models;

/**
 * The option the user picked on the terminal.
 */
public class DejavooUserChoiceResponse {
    private String registerId;
    private String userChoice;
    private String message;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getUserChoice() {
        return userChoice;
    }

    public void setUserChoice(String userChoice) {
        this.userChoice = userChoice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
