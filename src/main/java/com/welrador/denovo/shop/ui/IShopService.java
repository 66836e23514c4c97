/*
 * Declares the shop's settings and state as getters and setters: the enabled flag, invoice id,
 * whether items print on receipts, and the selected inventory, POS and operator. It also declares
 * read-only checks for overall, inventory and POS configuration, pending-cart mode and
 * authorization.
 */
package com.welrador.denovo.shop.ui;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPOS;

public interface IShopService {
    boolean isEnabled();

    void setEnabled(boolean isEnabled);

    boolean isConfigured();

    boolean isCartPendingModeEnabled();

    int getInvoiceId();

    void setInvoiceId(int invoiceId);

    boolean isInventoryConfigured();

    boolean isPOSConfigured();

    boolean isPrintItemsInReceipt();

    void setPrintItemsInReceipt(boolean printItemsInReceipt);

    Inventory getInventory();

    void setInventory(Inventory inventory);

    InventoryPOS getPOS();

    void setPOS(InventoryPOS POS);

    boolean isAuthorized();

    Employee getOperator();

    void setOperator(Employee operator);
}
