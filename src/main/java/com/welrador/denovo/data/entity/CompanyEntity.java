/*
 * Models a company with its merchants, terminals and contacts as read from JSON; only id and name
 * have setters.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class CompanyEntity {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("merchants")
    private Collection<MerchantEntity> merchants;

    @SerializedName("terminals")
    private Collection<TerminalEntity> terminals;

    @SerializedName("contacts")
    private Collection<ContactEntity> contacts;

    public Integer id() {
        return id;
    }

    public String name() {
        return name;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Collection<MerchantEntity> merchants() {
        return merchants;
    }

    public Collection<TerminalEntity> terminals() {
        return terminals;
    }

    public Collection<ContactEntity> contacts() {
        return contacts;
    }

    /**
     * Returns a new CompanyEntity carrying only id and name, with the three collections left null,
     * so the copy has none of the nested merchants, terminals or contacts. The original object is
     * not changed.
     */
    public CompanyEntity simpleEntity() {
        CompanyEntity obj = new CompanyEntity();
        obj.id = this.id;
        obj.name = this.name;

        return obj;
    }
}
