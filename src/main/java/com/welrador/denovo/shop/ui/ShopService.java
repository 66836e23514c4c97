package com.welrador.denovo.shop.ui;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.utils.PreferencesConst;

/**
 * Shop state kept in the preferences, one set per signed-in user: the inventory chosen for this
 * register, the POS registered for it, the operator at the register, inventory mode, the receipt
 * option and the next invoice number. Nothing is held in the instance, so every instance Dagger
 * builds sees the same state.
 */
public class ShopService implements IShopService {
    private static final String KEY_ENABLED = "%s::prefs::inventoryEnabled";
    private static final String KEY_POS = "%s::" + PreferencesConst.PREFS_POS_ID;
    private static final String KEY_OPERATOR = "%s::prefs::inventoryOperator";
    private static final String KEY_PRINT_ITEMS = "%s::prefs::inventoryPrintItemsInReceipt";
    private static final String KEY_INVOICE_ID = "%s::prefs::inventoryInvoiceId";

    private final IPreferenceService preferenceService;
    private final IUserService userService;

    public ShopService(IPreferenceService preferenceService, IUserService userService) {
        this.preferenceService = preferenceService;
        this.userService = userService;
    }

    /**
     * The user's id fills the %s of a key; with no user signed in the keys of user 0 are used.
     */
    private String key(String format) {
        Integer userId = userService.user() != null ? userService.user().userId() : null;
        return String.format(format, userId != null ? userId : 0);
    }

    /**
     * Inventory mode is on only while an inventory is configured.
     */
    @Override
    public boolean isEnabled() {
        return preferenceService.getBoolean(key(KEY_ENABLED), false) && isInventoryConfigured();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        preferenceService.saveBool(key(KEY_ENABLED), isEnabled);
    }

    @Override
    public boolean isConfigured() {
        return isInventoryConfigured() && isPOSConfigured();
    }

    @Override
    public boolean isCartPendingModeEnabled() {
        Inventory inventory = getInventory();
        return inventory != null && inventory.isPendingCartModeEnabled();
    }

    /**
     * Starts at 1 for a user that never saved a tab.
     */
    @Override
    public int getInvoiceId() {
        Integer invoiceId = preferenceService.getInteger(key(KEY_INVOICE_ID), 1);
        return invoiceId != null ? invoiceId : 1;
    }

    @Override
    public void setInvoiceId(int invoiceId) {
        preferenceService.saveInteger(key(KEY_INVOICE_ID), invoiceId);
    }

    @Override
    public boolean isInventoryConfigured() {
        return getInventory() != null;
    }

    @Override
    public boolean isPOSConfigured() {
        InventoryPOS pos = getPOS();
        return pos != null && pos.getId() != null && pos.getId() > 0;
    }

    @Override
    public boolean isPrintItemsInReceipt() {
        return preferenceService.getBoolean(key(KEY_PRINT_ITEMS), false);
    }

    @Override
    public void setPrintItemsInReceipt(boolean printItemsInReceipt) {
        preferenceService.saveBool(key(KEY_PRINT_ITEMS), printItemsInReceipt);
    }

    @Override
    public Inventory getInventory() {
        return preferenceService.getData(key(PreferencesConst.INVENTORY_CONFIGURED_KEY), Inventory.class);
    }

    /**
     * Null forgets the inventory, which also turns inventory mode off in effect.
     */
    @Override
    public void setInventory(Inventory inventory) {
        preferenceService.saveData(key(PreferencesConst.INVENTORY_CONFIGURED_KEY), inventory);
    }

    @Override
    public InventoryPOS getPOS() {
        return preferenceService.getData(key(KEY_POS), InventoryPOS.class);
    }

    @Override
    public void setPOS(InventoryPOS POS) {
        preferenceService.saveData(key(KEY_POS), POS);
    }

    @Override
    public boolean isAuthorized() {
        return getOperator() != null;
    }

    @Override
    public Employee getOperator() {
        return preferenceService.getData(key(KEY_OPERATOR), Employee.class);
    }

    /**
     * Null signs the operator out.
     */
    @Override
    public void setOperator(Employee operator) {
        preferenceService.saveData(key(KEY_OPERATOR), operator);
    }
}
