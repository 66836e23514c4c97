/*
 * Immutable get-card result, built through the nested Builder. The Builder starts every field as
 * an empty string and lets setters replace them. build then copies the values into the final
 * fields of a new response.
 */
package com.welrador.dejapay.models;

public class DejavooGetCardResponse {

    private final String registerId;
    private final String message;
    private final String track1;
    private final String track2;
    private final String account;
    private final String responseMessage;

    /**
     * Copies the builder's current values, so later changes to the builder do not affect a
     * response that is already built.
     */
    protected DejavooGetCardResponse(Builder builder) {
        this.registerId = builder.registerId;
        this.message = builder.message;
        this.track1 = builder.track1;
        this.track2 = builder.track2;
        this.account = builder.account;
        this.responseMessage = builder.responseMessage;
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack2() {
        return track2;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getAccount() {
        return account;
    }

    /**
     * The message is compared ignoring case, so "SUCCESS" counts; a null message or any other text
     * gives false.
     */
    public boolean isSuccess(){
        return (message != null) && message.equalsIgnoreCase("Success");
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder {

        private String registerId = "";
        private String message = "";
        private String track1 = "";
        private String track2 = "";
        private String account = "";
        private String responseMessage = "";

        /**
         * Private, so instances come only from builder().
         */
        private Builder() { }

        /**
         * Stored as given, null included, as is the message; a null message makes isSuccess false.
         */
        public Builder setRegisterId(String registerId) {
            this.registerId = registerId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTrack1(String track1) {
            // Null becomes "", so getTrack1 never returns null.
            this.track1 = (track1 == null) ? "" : track1;
            return this;
        }

        public Builder setTrack2(String track2) {
            // Follows the same rule: null becomes "", so getTrack2 never returns null.
            this.track2 = (track2 == null) ? "" : track2;
            return this;
        }

        public Builder setAccount(String account) {
            // Unlike the track setters, null is stored as given, so getAccount can return null.
            this.account = account;
            return this;
        }

        public Builder setResponseMessage(String responseMessage) {
            this.responseMessage = (responseMessage == null) ? "" : responseMessage;
            return this;
        }

        public DejavooGetCardResponse build() {
            return new DejavooGetCardResponse(this);
        }
    }

}
