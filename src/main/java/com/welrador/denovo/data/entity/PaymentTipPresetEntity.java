/*
 * Fixed once built: the constructor sets name, type and value, and only getters follow. Type maps
 * to "money" or "percent" in JSON.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Tip preset as stored inside PaymentSettingsEntity ("tip_presets"). Its order is the list order.
 */
public class PaymentTipPresetEntity {

    public enum Type {
        @SerializedName("money")
        Money,
        @SerializedName("percent")
        Percent
    }

    @SerializedName("name")
    String name;

    @SerializedName("type")
    Type type;

    /**
     * Read according to type; for example 15.0 with Percent and 15.0 with Money are different
     * presets.
     */
    @SerializedName("value")
    Double value;

    public PaymentTipPresetEntity(String name, Type type, Double value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }
}
