/*
 * Describes a billing service offer: code, name, description, links, cost, limits, duration,
 * status and whether it is current. Fields carry no @SerializedName, so their JSON keys come from
 * the field names under whatever Gson naming policy is in use; only the Status enum pins its
 * constants to the strings 0 to 3.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class BillingServiceEntity {
    public enum Status {
        @SerializedName("0")
        Active,
        @SerializedName("1")
        NotActive,
        @SerializedName("2")
        Archived,
        @SerializedName("3")
        Removed
    }

    Integer id;
    String code;
    String name;
    String description;
    String url;
    String image;
    Double cost;
    String costDescription;
    Integer quantityLimit;
    Integer duration;
    Boolean friquence;
    Status status;
    Integer type;
    Integer orderId;
    Integer limits;
    Boolean isCurrent;

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    /**
     * Unboxes the stored cost and divides it by 100, so a stored 1250 reads as 12.5.
     */
    public Double getCost() {
        return (double)cost / 100;
    }

    public String getCostDescription() {
        return costDescription;
    }

    public Integer getQuantityLimit() {
        return quantityLimit;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Returns the friquence field under the name getFrequence.
     */
    public Boolean getFrequence() {
        return friquence;
    }

    public Status getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getLimits() {
        return limits;
    }

    public Boolean getCurrent() {
        return isCurrent;
    }
}
