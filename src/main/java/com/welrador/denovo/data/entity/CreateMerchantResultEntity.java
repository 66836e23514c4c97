/*
 * Result of creating a merchant: its id, name and status, with status read through
 * EntityTypes.EntityStatus from the strings 0 to 4.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class CreateMerchantResultEntity {
    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    @SerializedName("status")
    EntityTypes.EntityStatus status;

    public Integer id() {
        return id;
    }

    /**
     * Each setter returns this so calls can chain, as in new
     * CreateMerchantResultEntity().setId(5).setName(n).
     */
    public CreateMerchantResultEntity setId(Integer id) {
        this.id = id;
        return this;
    }

    public String name() {
        return name;
    }

    public CreateMerchantResultEntity setName(String name) {
        this.name = name;
        return this;
    }

    public EntityTypes.EntityStatus status() {
        return status;
    }

    public CreateMerchantResultEntity setStatus(EntityTypes.EntityStatus status) {
        this.status = status;
        return this;
    }
}
