/*
 * Sums price × 0.01 × value over an item's enabled taxes, skipping any where price or value is
 * null; price 20 with taxes 10 and 5 gives 3.0.
 */
package com.welrador.denovo.shop.domain.model;

public class InventoryItemTaxCalculator {

    public static double calc(InventoryItem inventoryItem, Inventory inventory) {
        double taxAmount = 0.0;

        for (InventoryTax tax : inventoryItem.getTaxableTaxes()) {
            if (tax.isEnabled() && inventoryItem.getPrice()!=null && tax.getValue()!=null)
            {
                taxAmount+=( inventoryItem.getPrice() * 0.01 *tax.getValue() );
            }
        }

        return taxAmount;
    }
}
