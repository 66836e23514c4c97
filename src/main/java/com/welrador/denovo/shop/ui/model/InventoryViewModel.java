/*
 * Wraps an Inventory for its settings screen. It reads and writes flags on the model and exposes
 * taxes and payment tools as new wrapper lists. The constructor injects priceFormat, which is
 * handed on to each tax wrapper. Setters change the wrapped model in place, so whoever holds
 * getModel sees the changes.
 */
package com.welrador.denovo.shop.ui.model;

import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryViewModel {

    //region Fields

    private final Inventory model;

    /**
     * Injected in the constructor and passed on to every InventoryTaxViewModel built by getTaxes.
     */
    @Inject
    IPriceFormat priceFormat;

    //endregion

    //region Properties

    public String getName() {
        return StringUtils.escapeNull(this.model.getName());
    }

    public long getId() {
        return this.model.getId();
    }

    public Inventory getModel() {
        return model;
    }

    /**
     * Builds a new list on each call, with every wrapper sharing the same priceFormat.
     */
    public List<InventoryTaxViewModel> getTaxes() {
        List<InventoryTaxViewModel> result = new ArrayList<>();
        for (InventoryTax t : this.model.getTaxes()) {
            result.add(new InventoryTaxViewModel(t, this.priceFormat));
        }
        return result;
    }

    /**
     * New wrapper list on each call. The wrappers still point at the model's own payment tool
     * objects.
     */
    public List<InventoryPaymentToolViewModel> getPaymentTools() {
        List<InventoryPaymentToolViewModel> result = new ArrayList<>();
        for (InventoryPaymentTool t : this.model.getPaymentTools()) {
            result.add(new InventoryPaymentToolViewModel(t));
        }
        return result;
    }

    /**
     * Writes through to the model. Nothing here is saved.
     */
    public void setPendingCartModeEnabled(boolean enabled) {
        this.model.setPendingCartModeEnabled(enabled);
    }

    public boolean isPendingCartModeEnabled() {
        return this.model.isPendingCartModeEnabled();
    }

    /**
     * The disabled tools are counted and compared with the total. With 3 tools of which 2 are
     * disabled, 2 < 3 gives true. With all 3 disabled the result is false, and an empty list gives
     * 0 < 0, which is false.
     */
    public boolean checkPaymentToolsRequire() {
        int invisibleTools = 0;
        // A null model gives false without reading any list.
        if (this.model != null) {
            for (InventoryPaymentTool t : this.model.getPaymentTools()) {
                if (!t.isEnabled()) {
                    invisibleTools++;
                }
            }
            // true while at least one payment tool is still enabled
            return invisibleTools < this.model.getPaymentTools().size();
        }
        return false;
    }

    /**
     * Finds the first tool whose paymentId matches and stops there. If none matches, nothing
     * changes.
     */
    public void setPaymentToolEnabled(InventoryPaymentToolViewModel tool, boolean enabled) {
        for (InventoryPaymentTool t : this.model.getPaymentTools()) {
            if (t.getPaymentId() == tool.getModel().getPaymentId()) {
                t.setEnabled(enabled);
                break;
            }
        }
    }

    public boolean isPrintItemsInReceipt() {
        return model.isPrintItemsInReceipt();
    }

    /**
     * Writes through to the model, like the other setters.
     */
    public void setPrintItemsInReceipt(boolean printItems) {
        model.setPrintItemsInReceipt(printItems);
    }

    //endregion

    //region Constructors

    public InventoryViewModel(final Inventory model) {
        this.model = model;
        // Injection happens in the constructor, so priceFormat is set before getTaxes can use it.
        DIHelper.getAppComponent().inject(this);
    }

    //endregion

}
