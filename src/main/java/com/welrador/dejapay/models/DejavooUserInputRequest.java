/*
 * Mutable request holder: each field is set through its setter and read back through its getter,
 * with no checks, so an unset field stays null. Numbers and the hide flag are boxed types, so null
 * can mean unset while 0 or false are real values.
 */
package com.welrador.dejapay.models;

/**
 * Asks the user to type a value on the terminal. Unset (null) fields are left out of the request;
 * nothing is stamped from the transport, so registerId and authKey must be set here.
 */
public class DejavooUserInputRequest {

    /**
     * Each constant carries the lower-case text returned by getValue, which differs from the enum
     * name; for example, Amount gives "amount".
     */
    public enum InputType {
        Numeric("numeric"),
        Alphanumeric("alphanumeric"),
        Amount("amount");

        private final String value;

        InputType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String registerId;
    private String authKey;
    private String title;
    /**
     * A timeout of 0 is still a set value; only null counts as unset.
     */
    private Integer timeout;
    private Integer inputLength;
    private InputType type;
    private String mask;
    /**
     * Boolean rather than boolean: null leaves the choice unset, which is distinct from an
     * explicit false.
     */
    private Boolean hide;
    private String defaultValue;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getInputLength() {
        return inputLength;
    }

    public void setInputLength(Integer inputLength) {
        this.inputLength = inputLength;
    }

    public InputType getType() {
        return type;
    }

    public void setType(InputType type) {
        this.type = type;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public Boolean getHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
