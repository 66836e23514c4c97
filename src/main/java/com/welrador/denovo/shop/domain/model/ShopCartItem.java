/*
 * Holds one cart line, a quantity of an inventory item plus a guid. Price, amount and tax figures
 * are not stored: each call derives them from the linked InventoryItem, so every derived getter
 * needs inventoryItem to be set first.
 */
package com.welrador.denovo.shop.domain.model;

public class ShopCartItem {

    private String guid;

    private Integer quantity;

    private InventoryItem inventoryItem;

    /**
     * Explicit item id. When it is set, getItemId returns it in preference to the linked item's
     * id.
     */
    private Long itemId;


    public ShopCartItem() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInventoryItem(InventoryItem inventoryItem) {
        this.inventoryItem = inventoryItem;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Adds step to quantity and floors the result at zero only for negative steps. With quantity
     * 2, a step of -5 gives 0 and a step of 3 gives 5. Quantity must be non-null.
     */
    public void updateQuatityWithStep(int step) {
        if (step < 0) {
            if (quantity + step < 0) {
                quantity = 0;
                return;
            }
        }
        quantity += step;
    }

    public Double getPrice() {
        return inventoryItem.getPrice();
    }

    public Double getAmount() {
        return inventoryItem.getPrice() * quantity;
    }

    public double getAmountTax() {
        return inventoryItem.getTax() * quantity;
    }

    public Double getDiscount() {
        return inventoryItem.getDiscount();
    }

    public String getName() {
        return inventoryItem.getName();
    }

    public String getDescription() {
        return inventoryItem.getDescription();
    }

    public Integer getQuantity() {
        return quantity;
    }

    public InventoryItem getItem() {
        return inventoryItem;
    }

    public Long getItemId() {
        if (itemId != null) {
            return itemId;
        }
        if (inventoryItem != null) {
            return inventoryItem.getId();
        }
        return null;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Double getPriceWithTax() {
        return inventoryItem.getPrice() + inventoryItem.getTax();
    }

}
