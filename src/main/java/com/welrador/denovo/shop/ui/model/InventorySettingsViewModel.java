/*
 * Gathers the data for an inventory settings screen: the available inventories, the POS devices
 * and the currently selected inventory. It turns the lists into ordered id-to-label maps for
 * pickers. It also exposes the selection either as a raw id or wrapped in an InventoryViewModel.
 * The constructor stores the three values and then injects a Context from the app component.
 */
package com.welrador.denovo.shop.ui.model;

import android.content.Context;

import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.ListUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InventorySettingsViewModel {

    //region Fields

    final List<Inventory> inventories;

    final Inventory selectedInventory;

    final List<InventoryPOS> posDevices;

    /**
     * Filled during construction by InventorySettingsViewModel_MembersInjector.
     */
    @Inject
    Context context;

    //endregion

    //region Properties

    public Map<Object, String> getPOSValues() {
        // LinkedHashMap keeps the device list order. Two devices with the same id keep one entry,
        // holding the later label.
        if (ListUtils.isEmpty(this.posDevices)) {
            return new LinkedHashMap<>();
        } else {
            Map<Object, String> result = new LinkedHashMap<>();
            for (InventoryPOS pos : this.posDevices) {
                // The label joins device id, type and model with slashes, so id "D", type "T" and
                // model "M" become "D/T/M".
                result.put(pos.getId(),
                        String.format("%s/%s/%s", pos.getDeviceId(), pos.getDeviceType(), pos.getDeviceModel())
                );
            }
            return result;
        }
    }


    public Map<Object, String> getInventoryValues() {
        // Returns a new empty map when ListUtils.isEmpty reports no inventories. Otherwise it maps
        // ids to names in list order.
        if (ListUtils.isEmpty(this.inventories)) {
            return new LinkedHashMap<>();
        } else {
            Map<Object, String> result = new LinkedHashMap<>();
            for (Inventory inventory : this.inventories) {
                result.put(inventory.getId(), inventory.getName());
            }
            return result;
        }
    }

    /**
     * Returns null when nothing is selected, so callers must handle a null id.
     */
    public Object getInventoryId() {
        if (isInventorySelected()) {
            return this.selectedInventory.getId();
        }
        return null;
    }

    public boolean isInventorySelected() {
        return this.selectedInventory != null;
    }

    /**
     * Builds a new InventoryViewModel on each call, or returns null without a selection.
     */
    public InventoryViewModel getInventory() {
        return (this.selectedInventory != null) ? new InventoryViewModel(this.selectedInventory) : null;
    }

    public boolean isPendingCartModeEnabled() {
        // Always false here, whatever the selected inventory holds. InventoryViewModel reads the
        // real flag from its model.
        return false;
    }

    //endregion

    //region Constructors

    public InventorySettingsViewModel(final List<Inventory> inventories,
                                      final List<InventoryPOS> posDevices,
                                      final Inventory selectedInventory) {
        this.inventories = inventories;
        this.posDevices = posDevices;
        this.selectedInventory = selectedInventory;

        // Runs after the fields are assigned, so context is set before the object is returned.
        DIHelper.getAppComponent().inject(this);
    }

    //endregion

}
