/*
 * One notification subscription: which contact, which message type, and per-channel flags for
 * email, SMS and push. Gson maps each field under its annotated key, and the accessors and setters
 * expose the fields unchanged.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class SubscriptionEntity {
    @SerializedName("contact")              private ContactEntity contact;
    @SerializedName("messageType")          private MessageType messageType;
    /**
     * Channel flags are boxed, so an absent flag (null) stays distinct from false.
     */
    @SerializedName("byEmail")              private Boolean byEmail;
    @SerializedName("bySMS")                private Boolean bySms;
    @SerializedName("byPushNotification")   private Boolean byPushNotification;

    /**
     * Message types travel as numeric strings; Gson picks the constant by annotation, so "9" reads
     * as InvoiceCreated.
     */
    public enum MessageType{
        @SerializedName("1")CommonNotification(1),
        @SerializedName("2")CompanyCreated(2),
        @SerializedName("3")CompanyUpdated(3),
        @SerializedName("4")MerchantCreated(4),
        @SerializedName("5")TpnCreated(5),
        @SerializedName("6")TpnUpdated(6),
        /**
         * The codes skip 7, so a JSON value of "7" matches no constant and Gson leaves the field
         * null.
         */
        @SerializedName("8")CallMeNotification(8),
        @SerializedName("9")InvoiceCreated(9),
        @SerializedName("10")NewsCreated(10),
        @SerializedName("11")TerminalDailyBatchReport(11),
        @SerializedName("12")RiskManagement(12),
        @SerializedName("13")EchoWaitSignature(13),
        @SerializedName("14")SpinProxyConnection(14);


        /**
         * Equals the annotated code for each constant, e.g. 14 for SpinProxyConnection.
         */
        private final int value;
        public int getValue() { return value; }
        MessageType(int value){
            this.value = value;
        }
    }

    public ContactEntity contact() {
        return contact;
    }

    public MessageType messageType() {
        return messageType;
    }

    public Boolean byEmail() {
        return byEmail;
    }

    public Boolean bySms() {
        return bySms;
    }

    public Boolean byPushNotification() {
        return byPushNotification;
    }

    public void setContact(ContactEntity contact) {
        this.contact = contact;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public void setByEmail(Boolean byEmail) {
        this.byEmail = byEmail;
    }

    public void setBySms(Boolean bySms) {
        this.bySms = bySms;
    }

    public void setByPushNotification(Boolean byPushNotification) {
        this.byPushNotification = byPushNotification;
    }
}
