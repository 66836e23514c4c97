/*
 * Wraps an InventoryItemProperty for editing, with each getter and setter reading or writing the
 * wrapped model directly.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.InventoryItemProperty;

import java.io.Serializable;

/**
 * Serializing this wrapper also serializes the model field, which must itself be serializable for
 * that to succeed.
 */
public class InventoryItemPropertyViewModel implements Serializable {

    //region Fields

    private final InventoryItemProperty model;

    //endregion

    //region Properties

    public String getName() {
        return this.model.getName();
    }

    public String getValue() {
        return this.model.getValue();
    }

    /**
     * The setters write through to the model, so holders of getModel see the edits at once.
     */
    public void setName(String name) {
        this.model.setName(name);
    }

    public void setValue(String value) {
        this.model.setValue(value);
    }

    /**
     * A property whose model has a null id counts as new.
     */
    public boolean isNew() {
        return this.model.getId() == null;
    }

    public InventoryItemProperty getModel() {
        return model;
    }

    //endregion

    //region Constructors

    public InventoryItemPropertyViewModel(final InventoryItemProperty model) {
        this.model = model;
    }

    //endregion

}
