/*
 * Gson-mapped merchant with its company, locations, terminals, terminal-location map, batches,
 * contacts and users, each bound by its @SerializedName key. Setters replace references without
 * copying. simpleEntity returns a reduced copy holding only id, name, status and a trimmed
 * company, leaving every collection null; LocationEntity.simpleEntity calls it to shrink its
 * merchant.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class MerchantEntity {

    /**
     * Boxed here, but id() below returns a primitive int.
     */
    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    @SerializedName("status")
    EntityTypes.EntityStatus status;

    @SerializedName("company")
    CompanyEntity company;

    @SerializedName("locations")
    Collection<LocationEntity> locations;

    /**
     * Holds TerminalMerchantEntity items, whereas LocationEntity.terminals holds TerminalEntity.
     */
    @SerializedName("terminals")
    Collection<TerminalMerchantEntity> terminals;

    @SerializedName("terminalLocationMap")
    Collection<TerminalLocationEntity> terminalLocationMap;

    @SerializedName("transactionBatches")
    Collection<BatchEntity> transactionBatches;

    @SerializedName("contacts")
    Collection<ContactEntity> contacts;

    @SerializedName("users")
    Collection<MerchantUserEntity> users;


    /**
     * Unboxes the Integer field, so id must be set; a null id throws NullPointerException.
     */
    public int id() {
        return this.id;
    }
    public String name() {
        return this.name;
    }
    public EntityTypes.EntityStatus status() {
        return this.status;
    }
    public CompanyEntity company() {
        return this.company;
    }
    public Collection<LocationEntity> locations() {
        return this.locations;
    }
    public Collection<TerminalMerchantEntity> terminals() {
        return this.terminals;
    }
    public Collection<TerminalLocationEntity> terminalLocationMap() {
        return this.terminalLocationMap;
    }
    public Collection<BatchEntity> transactionBatches() {
        return this.transactionBatches;
    }
    public Collection<ContactEntity> contacts() {
        return this.contacts;
    }
    public Collection<MerchantUserEntity> users() {
        return this.users;
    }

    public void setId(Integer id) {
        this.id =id;
    }
    public void setName(String name) {
        this.name =name;
    }
    public void setCompany(CompanyEntity company) {
        this.company=company;
    }

    public void setLocations(Collection<LocationEntity> locations) {
        this.locations=locations;
    }

    public void setTerminals(Collection<TerminalMerchantEntity> terminals){
        this.terminals=terminals;
    }

    public void setTerminalLocationMap(Collection<TerminalLocationEntity> terminalLocationMap) {
        this.terminalLocationMap=terminalLocationMap;
    }
    public void setTransactionBatches(Collection<BatchEntity> transactionBatches) {
        this.transactionBatches=transactionBatches;
    }
    public void setContacts(Collection<ContactEntity> contacts) {
        this.contacts=contacts;
    }
    public void setUsers(Collection<MerchantUserEntity> users) {
        this.users=users;
    }
    public void setStatus(EntityTypes.EntityStatus status) {
        this.status=status;
    }



    /**
     * Requires company to be non-null, since its simpleEntity is called without a check. The copy
     * shares the status value but gets a new company from CompanyEntity.simpleEntity; locations,
     * terminals, terminalLocationMap, transactionBatches, contacts and users stay null in it.
     */
    public MerchantEntity simpleEntity(){
        MerchantEntity e = new MerchantEntity();
        e.id = this.id;
        e.name = this.name;
        e.status = this.status;
        e.company = this.company.simpleEntity();
        return e;
    }


}
