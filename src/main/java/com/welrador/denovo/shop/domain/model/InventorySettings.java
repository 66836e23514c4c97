/*
 * Mutable holder of an inventory's POS list, the selected POS id and the inventory id; the POS
 * list and the id are stored as given.
 */
package com.welrador.denovo.shop.domain.model;

import java.util.List;

public class InventorySettings {
    private List<InventoryPOS> POSes;

    /**
     * Boxed and package-visible, so it stays null until setPosId is called and can be set directly
     * within the package.
     */
    Long posId;
    private long inventoryId;

    public void setPOSes(List<InventoryPOS> POSes) {
        this.POSes = POSes;
    }

    public List<InventoryPOS> getPOSes() {
        return POSes;
    }

    public Long getPOSId() {
        return posId;
    }


    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(long inventoryId) {
        this.inventoryId = inventoryId;
    }
}
