/*
 * Represents a terminal with its identifiers, status, owning company and lists of related
 * merchants, locations, parameters, loyalties, services, messages and applications, all filled
 * through setters after construction with a fixed id. The class is Serializable, but the
 * locations, loyalties and messages lists are transient and come back null after deserialization.
 * applicationsFromParameters derives a distinct application list from the parameters when any
 * exist and otherwise falls back to the stored applications list. toString prints only the scalar
 * fields, not the company or any list.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Terminal implements Serializable {

    private String tpn;
    private String serialNumber;
    private String status;
    private Boolean needUpdate;
    private Company company;
    private String description;
    private List<TerminalApplication> applications;

    public Terminal(int id) {
        this.id = id;
    }

    private List<Merchant> merchants;
    /**
     * Transient, so Java serialization skips it; the same holds for loyalties and messages.
     */
    private transient List<Location> locations;
    private List<TerminalParameter> parameters;
    private transient List<Loyalty> loyalties;
    private List<TerminalService> services;
    private transient List<Message> messages;
    /**
     * The only field set by the constructor; every other field starts null until its setter runs.
     */
    private final int id;

    public int id() {
        return this.id;
    }

    public String tpn() {
        return this.tpn;
    }

    public String description() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public String serialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String status() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Boxed, so it returns null until setNeedUpdate is called.
     */
    public Boolean needUpdate() {
        return this.needUpdate;
    }

    public void setNeedUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public Company company() {
        return this.company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public List<Merchant> merchants() {
        return this.merchants;
    }

    public void setMerchants(List<Merchant> merchants) {
        this.merchants = merchants;
    }

    public List<Location> locations() {
        return this.locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<TerminalParameter> parameters() {
        return this.parameters;
    }

    public void setParameters(List<TerminalParameter> parameters) {
        this.parameters = parameters;
    }

    public List<Loyalty> loyalties() {
        return this.loyalties;
    }

    public void setLoyalties(List<Loyalty> loyalties) {
        this.loyalties = loyalties;
    }

    public List<TerminalService> services() {
        return this.services;
    }

    public void setServices(List<TerminalService> services) {
        this.services = services;
    }

    public List<Message> messages() {
        return this.messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public List<TerminalApplication> applications() {
        return this.applications;
    }

    public void setApplications(List<TerminalApplication> applications) {
        this.applications = applications;
    }

    /**
     * Returns the terminal applications
     * @return list of terminal application, never null
     */
    public List<TerminalApplication> applicationsFromParameters() {
        // Parameters take precedence over the stored applications list: each parameter yields a
        // new TerminalApplication with id 0 and its applicationName, and the contains check, which
        // relies on TerminalApplication's equality, keeps only the first of equal entries in
        // parameter order.
        if (!ListUtils.isEmpty(parameters)) {
            List<TerminalApplication> uniquetApplicationList = new ArrayList<>();
            for (TerminalParameter terminalParameter: parameters) {
                TerminalApplication app = new TerminalApplication(0, terminalParameter.applicationName());
                if (!uniquetApplicationList.contains(app)) {
                    uniquetApplicationList.add(app);
                }
            }
            return uniquetApplicationList;
        }
        // Reached when parameters is null or empty per ListUtils.isEmpty; the stored list is
        // returned through ListUtils.escapeNull.
        return ListUtils.escapeNull(applications);
    }

    @Override
    public String toString() {
        return "Terminal{" +
                "id=" + id +
                ", tpn='" + tpn + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", status='" + status + '\'' +
                ", needUpdate=" + needUpdate +
                '}';
    }

}
