package com.welrador.denovo.data.entity;

/**
 * One call-me reason from api/messages/callme/reason, which answers a map of id to text
 * (e.g. {"1":"Paper"}); WebMessageDataStore turns each pair into one of these.
 */
public class CallMeReasonEntity {
    private final Integer key;
    private final String value;

    public CallMeReasonEntity(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer key() {
        return key;
    }

    public String value() {
        return value;
    }
}
