/*
 * Read-only Gson mapping of a loyalty record keyed by tpn and phone, with counters, a date and a
 * collection of LoyaltyAccountEntity.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Date;

public class LoyaltyEntity {

    @SerializedName("tpn")
    private String tpn;

    @SerializedName("phone")
    private String phone;

    /**
     * The counters are boxed Integers, so an absent key yields null rather than 0 and must be
     * checked before unboxing.
     */
    @SerializedName("demo")
    private Integer demo;

    @SerializedName("total")
    private Integer total;

    @SerializedName("rewards")
    private Integer rewards;

    @SerializedName("date")
    private Date date;

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("accounts")
    private Collection<LoyaltyAccountEntity> accounts;


    public String tpn() {
        return this.tpn;
    }

    public String phone() {
        return this.phone;
    }

    public Integer demo() {
        return this.demo;
    }
    public Integer total() {
        return this.total;
    }
    public Integer rewards() {
        return this.rewards;
    }
    public Date date() {
        return this.date;
    }
    public Collection<LoyaltyAccountEntity> accounts() {
        return this.accounts;
    }


}
