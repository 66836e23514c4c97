/*
 * Lists the inventory actions whose access InventoryAccessService decides for the current
 * operator.
 */
package com.welrador.denovo.shop.domain;

public enum InventoryPermission {
    AddCategory,
    EditCategory,
    RemoveCategory,
    AddItem,
    EditItem,
    RemoveItem,
    ReturnOperation,
    VoidOperation,
    HistorySales,
    PerformXReport,
    CloseBatch,
    RegisterSettings
}
