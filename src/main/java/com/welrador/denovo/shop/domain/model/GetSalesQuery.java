/*
 * Immutable pairing of an inventory id with a SalesFilter taken from the UI model package; the
 * filter reference is stored and returned unchanged.
 */
package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.shop.ui.model.SalesFilter;

public class GetSalesQuery {

    private final long inventoryId;
    private final SalesFilter filter;

    public GetSalesQuery(long inventoryId, SalesFilter filter) {

        this.inventoryId = inventoryId;
        this.filter = filter;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public SalesFilter getFilter() {
        return filter;
    }
}
