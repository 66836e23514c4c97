/*
 * Lists trackable events for company and merchant screens, each carrying the fixed uppercase code
 * string that event() returns.
 */
package com.welrador.denovo.domain.models;

public enum StatisticEvent {
    CompaniesList("COMPANIES_LIST"),
    CompaniesDetails("COMPANIES_DETAILS"),

    MerchantsList("MERCHANTS_LIST"),
    MerchantsDetails("MERCHANTS_DETAILS"),
    MerchantsAdd("MERCHANTS_CREATING"),
    MerchantsEdit("MERCHANTS_MODIFY"),
    MerchantsSummary("MERCHANTS_SUMMARY");


    private String event;
    StatisticEvent(String event) {
        this.event = event;
    }

    public String event() {
        return this.event;
    }
}
