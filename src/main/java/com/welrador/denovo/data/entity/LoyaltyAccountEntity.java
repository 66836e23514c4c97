/*
 * Read-only Gson mapping of one loyalty account: an account string and a name, read through
 * field-named accessors.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class LoyaltyAccountEntity {

    @SerializedName("account")
    private String account;

    @SerializedName("name")
    private String name;

    public String account() {
        return this.account;
    }

    public String name() {
        return this.name;
    }

}
