/*
 * Wraps an InventoryCategory for display, passing the name through StringUtils.escapeNull and the
 * id straight from the model.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.utils.StringUtils;

public class InventoryCategoryViewModel {

    //region Fields

    private final InventoryCategory model;

    //endregion

    //region Properties

    public String getName() {
        return StringUtils.escapeNull(this.model.getName());
    }

    public long getId() {
        return this.model.getId();
    }

    /**
     * Returns the wrapped instance itself, so changes made through it reach the model this wrapper
     * reads.
     */
    public InventoryCategory getModel() {
        return model;
    }

    //endregion

    //region Constructors

    public InventoryCategoryViewModel(final InventoryCategory model) {
        this.model = model;
    }

    //endregion

}
