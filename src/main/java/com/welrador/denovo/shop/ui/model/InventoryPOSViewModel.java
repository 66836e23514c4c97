/*
 * Holds an InventoryPOS in a final field that is set once by the constructor.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.InventoryPOS;

public class InventoryPOSViewModel {

    //region Fields

    private final InventoryPOS model;

    //endregion

    //region Constructors

    public InventoryPOSViewModel(final InventoryPOS model) {
        this.model = model;
    }

    //endregion

}
