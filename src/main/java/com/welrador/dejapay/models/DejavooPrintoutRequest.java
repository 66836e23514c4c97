/*
 * Describes a printout job: a list of printable items, a width fixed at construction, and settable
 * authentication key, register id and tpn.
 */
package com.welrador.dejapay.models;

import java.util.List;

public class DejavooPrintoutRequest {

    private final List<IDejavooPrintoutItem> items;
    private final int width;
    private String authenticationKey;
    private String registerId;
    private String tpn;

    public DejavooPrintoutRequest(List<IDejavooPrintoutItem> items) {
        // Width defaults to 24 when only the items are given.
        this(24, items);
    }

    public DejavooPrintoutRequest(int width, List<IDejavooPrintoutItem> items) {
        this.width = width;
        // The list reference is stored as given, so addItem changes the caller's list; a null or
        // unmodifiable list makes addItem throw.
        this.items = items;
    }

    public List<IDejavooPrintoutItem> getItems() {
        return items;
    }

    public void addItem(IDejavooPrintoutItem item) {
        items.add(item);
    }

    public int getWidth() {
        return width;
    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getTpn() {
        return tpn;
    }

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

}
