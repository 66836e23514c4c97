/*
 * Wraps an InventoryItem for display and formats its fields as strings. The constructor pulls
 * preferenceService and priceFormat from the app component. getCoverImage uses preferenceService
 * to prefix a host, and getPrice and getTax use priceFormat. Unit and property getters build new
 * wrapper objects on every call.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryItemProperty;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryItemViewModel {

    //region Fields

    private final InventoryItem model;

    /**
     * Injected in the constructor and read only by getCoverImage.
     */
    @Inject
    IPreferenceService preferenceService;

    /**
     * Injected in the constructor and used by getPrice and getTax.
     */
    @Inject
    IPriceFormat priceFormat;

    //endregion

    //region Properties

    public String getName() {
        return StringUtils.escapeNull(this.model.getName());
    }

    public InventoryItem getModel() {
        return model;
    }

    public long getId() {
        return this.model.getId();
    }

    /**
     * Builds a new wrapper on every call, even when the model's unit is null.
     */
    public InventoryUnitViewModel getUnit() {
        return new InventoryUnitViewModel(this.model.getUnit());
    }

    /**
     * Returns a new list each time, and an empty one when the model has no property list.
     */
    public List<InventoryItemPropertyViewModel> getProperties() {
        List<InventoryItemPropertyViewModel> result = new ArrayList<>();
        if (this.model.getProperties() != null) {
            for (InventoryItemProperty property : this.model.getProperties()) {
                result.add(new InventoryItemPropertyViewModel(property));
            }
        }
        return result;
    }

    /**
     * A non-empty path gets the host prepended with "%s%s": a host "h" and a path "/c.png" give
     * "h/c.png". An empty or null path is returned unchanged.
     */
    public String getCoverImage() {
        String coverImage = this.model.getCoverImage();
        if (!StringUtils.isEmptyOrNull(coverImage)) {
            return String.format("%s%s", this.preferenceService.addressHost(), this.model.getCoverImage());
        }
        return this.model.getCoverImage();
    }

    /**
     * The price is read as a number object, turned into a double by doubleValue, and then
     * formatted.
     */
    public String getPrice() {
        return this.priceFormat.toString(this.model.getPrice().doubleValue());
    }

    /**
     * Returns an empty string when the item has no category.
     */
    public String getCategoryName() {
        if (this.model.getCategory() != null) {
            return StringUtils.escapeNull(this.model.getCategory().getName());
        }
        return "";
    }

    public String getUnitName() {
        if (this.model.getUnit() != null) {
            return StringUtils.escapeNull(this.model.getUnit().getName());
        }
        return "";
    }

    public String getBarCode() {
        return StringUtils.escapeNull(this.model.getBarCode());
    }

    public String getTax() {
        return priceFormat.toString(this.model.getTax());
    }

    public String getQuantity() {
        return String.valueOf(this.model.getQuantity());
    }

    /**
     * Only a quantity strictly above zero counts. Zero or a negative value give false.
     */
    public boolean hasQuantity() {
        return this.model.getQuantity() > 0;
    }

    //endregion

    //region Constructors

    public InventoryItemViewModel(final InventoryItem model) {
        this.model = model;
        // Injection runs inside the constructor, so both injected fields are set before any getter
        // can be called.
        DIHelper.getAppComponent().inject(this);
    }

    //endregion

}
