package com.welrador.denovo.domain.models;

/**
 * A name/value line of a call-me application (e.g. a terminal setting), with the merchant index it
 * belongs to. merchantIndex may be null.
 */
public class MessageInfo {
    private final int id;

    private String name;
    private String value;
    private Integer merchantIndex;

    public MessageInfo(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMerchantIndex(Integer merchantIndex) {
        this.merchantIndex = merchantIndex;
    }
}
