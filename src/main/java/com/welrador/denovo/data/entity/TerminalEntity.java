/*
 * Full terminal record from the API: identity fields, the owning company, and lists of merchants,
 * locations, parameters, loyalties, service states, call-me entries and app configs. Gson fills it
 * and plain getters and setters expose every field. updateValueParameters merges parameter values
 * from another list into the held parameter objects in place, matching them by
 * TerminalParameterEntity equality.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TerminalEntity {
    /**
     * Primitive int, so a missing "id" reads as 0.
     */
    @SerializedName("id")                   int id;
    @SerializedName("tpn")                  String tpn;
    @SerializedName("description")          String description;
    @SerializedName("serialNumber")         String serialNumber;
    @SerializedName("status")               String status;
    /**
     * Boxed, so null when the JSON has no "needUpdate".
     */
    @SerializedName("needUpdate")           Boolean needUpdate;
    @SerializedName("company")              CompanyEntity company;
    @SerializedName("merchants")            List<MerchantEntity> merchants;
    @SerializedName("locations")            List<LocationEntity> locations;
    /**
     * These are the objects that updateValueParameters edits in place.
     */
    @SerializedName("parameters")           List<TerminalParameterEntity> parameters;
    /**
     * Several list fields differ from their JSON keys, e.g. "loyaltyList" fills loyalties and
     * "callMeList" fills calls.
     */
    @SerializedName("loyaltyList")          List<LoyaltyEntity> loyalties;
    @SerializedName("serviceStateList")     List<ManagedServiceStateEntity> serviceStates;
    @SerializedName("callMeList")           List<CallMeEntity> calls;
    @SerializedName("appConfigs")           List<AppConfigEntity> appConfigs;

    public int id() {
        return id;
    }
    public String tpn() {
        return tpn;
    }
    public String serialNumber() {
        return serialNumber;
    }
    public String status() {
        return status;
    }
    public Boolean needUpdate() {
        return needUpdate;
    }

    public CompanyEntity company() {
        return company;
    }

    public List<MerchantEntity> merchants() {
        return merchants;
    }

    public List<LocationEntity> locations() {
        return locations;
    }

    public List<TerminalParameterEntity> parameters() {
        return parameters;
    }

    public List<LoyaltyEntity> loyalties() { return loyalties; }

    public List<ManagedServiceStateEntity> serviceStates() {
        return serviceStates;
    }

    public List<CallMeEntity> calls() {
        return calls;
    }

    public List<AppConfigEntity> appConfigs() {
        return appConfigs;
    }

    public String description() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNeedUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setCompany(CompanyEntity company) {
        this.company = company;
    }

    public void setMerchants(List<MerchantEntity> merchants) {
        this.merchants = merchants;
    }

    public void setLocations(List<LocationEntity> locations) {
        this.locations = locations;
    }

    public void setParameters(List<TerminalParameterEntity> parameters) {
        this.parameters = parameters;
    }

    public void setLoyalties(List<LoyaltyEntity> loyalties) {
        this.loyalties = loyalties;
    }

    public void setServiceStates(List<ManagedServiceStateEntity> serviceStates) {
        this.serviceStates = serviceStates;
    }

    public void setCalls(List<CallMeEntity> calls) {
        this.calls = calls;
    }

    public void setAppConfigs(List<AppConfigEntity> appConfigs) {
        this.appConfigs = appConfigs;
    }

    /**
     * Copies values, not objects: for each incoming parameter, every held one equal to it takes
     * the incoming value, and incoming entries with no match are ignored. Equality uses only id
     * and paramId, so other held fields stay as they were. Example: held {id 5, paramId 2, value
     * "A"} and incoming {id 5, paramId 2, value "B"} leaves the held entry with "B". Work grows as
     * held size times incoming size.
     */
    public void updateValueParameters(List<TerminalParameterEntity> parameters) {

        // Both the argument and this.parameters must be non-null, as the loops dereference them
        // directly.
        for (TerminalParameterEntity otherParameter : parameters) {
            for (TerminalParameterEntity parameter : this.parameters) {
                if (parameter.equals(otherParameter)) {
                    // The incoming value is stored as given, so a null incoming value clears the
                    // held one.
                    parameter.setValue(otherParameter.value());
                }
            }
        }
    }
}
