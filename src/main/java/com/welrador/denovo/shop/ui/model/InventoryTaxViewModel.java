/*
 * Wraps an InventoryTax for display, giving the name with a fallback and the value formatted as a
 * percentage.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.formater.PercentFieldFormatter;
import com.welrador.denovo.utils.StringUtils;

public class InventoryTaxViewModel {

    //region Fields

    private final InventoryTax model;
    private final IPriceFormat priceFormat;

    //endregion

    //region Properties

    public String getName() {
        // A name that StringUtils.isEmptyOrNull rejects is shown as "Unknown" instead.
        if (!StringUtils.isEmptyOrNull(this.model.getName())) {
            return this.model.getName();
        }
        return "Unknown";
    }

    public String getValue() {
        // Creates a new PercentFieldFormatter on each call and formats the model value with it.
        return (new PercentFieldFormatter()).format(this.model.getValue());
    }


    public InventoryTax getModel() {
        return model;
    }

    //endregion

    //region Constructors

    public InventoryTaxViewModel(final InventoryTax model, final IPriceFormat priceFormat) {
        this.model = model;
        this.priceFormat = priceFormat;
    }

    //endregion

}
