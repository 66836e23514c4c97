/*
 * Wraps an InventoryPaymentTool for the settings screen and reads its name and enabled flag
 * straight from the model.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;

import java.io.Serializable;

public class InventoryPaymentToolViewModel implements Serializable {

    //region Fields

    private final InventoryPaymentTool model;

    //endregion

    //region Properties

    public String getName() {
        return this.model.getName();
    }

    public InventoryPaymentTool getModel() {
        return model;
    }

    /**
     * Reads the live flag, so a change made on the same model object, for example by
     * InventoryViewModel.setPaymentToolEnabled, shows up here.
     */
    public boolean isEnabled() {
        return this.model.isEnabled();
    }

    //endregion

    //region Constructors

    public InventoryPaymentToolViewModel(final InventoryPaymentTool model) {
        this.model = model;
    }

    //endregion

}
