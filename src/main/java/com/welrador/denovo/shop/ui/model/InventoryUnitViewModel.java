/*
 * Wraps an InventoryUnit for display and editing, and writes name changes straight into the model.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.InventoryUnit;

import java.io.Serializable;

public class InventoryUnitViewModel implements Serializable {

    //region Fields

    private final InventoryUnit model;

    //endregion

    //region Properties

    public String getName() {
        return this.model.getName();
    }

    /**
     * Writes through, so the model returned by getModel carries the new name.
     */
    public void setName(String name) {
        this.model.setName(name);
    }

    /**
     * A unit whose model has a null id counts as new.
     */
    public boolean isNew() {
        return this.model.getId() == null;
    }

    public InventoryUnit getModel() {
        return model;
    }

    //endregion

    //region Constructors

    public InventoryUnitViewModel(final InventoryUnit model) {
        this.model = model;
    }

    //endregion

}
