package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Custom payment field as stored inside PaymentSettingsEntity ("custom_fields"). Its order is the
 * list order.
 */
public class PaymentCustomFieldEntity {

    public enum Type {
        @SerializedName("text")
        Text,
        @SerializedName("number")
        Number
    }

    @SerializedName("title")
    String title;

    @SerializedName("type")
    Type type;

    public PaymentCustomFieldEntity(String title, Type type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }
}
