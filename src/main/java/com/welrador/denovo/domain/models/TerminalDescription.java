/*
 * Immutable pairing of a terminal's tpn with its description text, both fixed at construction and
 * exposed through getters.
 */
package com.welrador.denovo.domain.models;

public class TerminalDescription {
    private final String tpn;
    private final String description;

    public TerminalDescription(String tpn, String description) {
        this.tpn = tpn;
        this.description = description;
    }

    public String tpn() {
        return this.tpn;
    }

    public String description() {
        return this.description;
    }
}
