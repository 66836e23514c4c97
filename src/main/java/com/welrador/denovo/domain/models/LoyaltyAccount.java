package com.welrador.denovo.domain.models;

/**
 * One loyalty account of a customer: the account number and its display name.
 */
public class LoyaltyAccount {
    private final String account;
    private final String name;

    public LoyaltyAccount(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String account() {
        return account;
    }

    public String name() {
        return name;
    }
}
