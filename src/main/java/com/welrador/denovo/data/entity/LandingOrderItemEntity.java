package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One summary-page card in the stored landing order: its type, whether it is shown, and its weight
 * (position, starting at 1).
 */
public class LandingOrderItemEntity {

    @SerializedName("type")
    LandingOrderItemTypeEntity type;

    @SerializedName("enabled")
    Boolean enabled;

    @SerializedName("weight")
    Integer weight;

    public LandingOrderItemEntity(LandingOrderItemTypeEntity type, Boolean enabled, Integer weight) {
        this.type = type;
        this.enabled = enabled;
        this.weight = weight;
    }

    public LandingOrderItemTypeEntity getType() {
        return type;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getWeight() {
        return weight;
    }
}
