/*
 * Immutable result pairing a guid with the InventorySaleType it was recorded as.
 */
package com.welrador.denovo.shop.domain.model;

public class SendInventorySaleResponse {
    final String guid;
    final InventorySaleType type;

    public SendInventorySaleResponse(String guid, InventorySaleType type) {
        this.guid = guid;
        this.type = type;
    }

    public String getGuid() {
        return guid;
    }

    public InventorySaleType getType() {
        return type;
    }
}
