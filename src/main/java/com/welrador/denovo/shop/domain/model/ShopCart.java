/*
 * Mutable shopping cart identified by a final guid, holding its items, owning inventory, operator,
 * POS, merchant, table, invoice, version and timestamps, plus a Status code and an optional
 * payment guid. The totals methods walk the item list on each call and sum each item's amount,
 * tax, or both, treating a null list as empty. The item list is stored as given, so addItem
 * mutates the caller's list and needs setItems to have been called first.
 */
package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.data.shop.models.Employee;

import java.util.Date;
import java.util.List;

public class ShopCart {

    /**
     * Set only in the constructor; the numeric id, by contrast, is boxed and may stay null until
     * setId is called.
     */
    private final String guid;
    private Long id;
    private Long inventoryId;
    private List<ShopCartItem> items;
    private Date updateAt;
    private Integer status;
    private Long POSId;
    private Integer merchantId;
    private Inventory inventory;
    private Employee operator;
    private int operatorId;
    private Date datetime;
    private Date deletedAt;
    private int invoiceId;
    private int tableId;
    private int version;

    /**
     * Unset (null) until setPaymentGuid is called; nothing in the class derives it.
     */
    private String paymentGuid;

    public void setPaymentGuid(String paymentGuid) {
        this.paymentGuid = paymentGuid;
    }

    public String getPaymentGuid() {
        return paymentGuid;
    }

    public void setOperator(Employee operator) {
        this.operator = operator;
    }

    public Employee getOperator() {
        return operator;
    }

    public ShopCart(String guid) {
        this.guid = guid;
    }

    public Long getId() {
        return id;
    }

    public List<ShopCartItem> getItems() {
        return items;
    }

    public void setItems(List<ShopCartItem> items) {
        this.items = items;
    }



    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Appends to the list passed to setItems; with no list set this throws NullPointerException.
     */
    public void addItem(ShopCartItem item) {
        items.add(item);
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Date getUpdateAt() {
        return updateAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getPOSId() {
        return POSId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setPOSId(Long POSId) {
        this.POSId = POSId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Cart states with integer codes; status is kept as a raw Integer, so getValue is how a Status
     * is stored here.
     */
    public enum Status {
        New(0),
        Pending(1),
        Sold(2),
        WaitingPay(3);
        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    /**
     * Accumulates each item's amount plus its tax into a float, then boxes it: items (10, tax 1)
     * and (5, tax 0.5) give 16.5; a null or empty list gives 0.0.
     */
    public Float getTotalAmount() {
        float result = 0f;
        List<ShopCartItem> items = getItems();
        if (items != null) {
            for (ShopCartItem item : getItems()) {
                result += item.getAmount() + item.getAmountTax();
            }
        }
        return result;
    }

    /**
     * Same walk as getTotalAmount but only amounts, in double; for the example above it gives
     * 15.0.
     */
    public double getTotalAmountWithoutTax()
    {
        double result = 0.0;
        List<ShopCartItem> items = getItems();
        if (items != null) {
            for (ShopCartItem item : getItems()) {
                result += item.getAmount() ;
            }
        }
        return result;
    }

    /**
     * Sums only the item taxes in double: 1 + 0.5 = 1.5 for the same two items, so amount and tax
     * together match getTotalAmount up to float rounding.
     */
    public double getTotalTax()
    {
        double result = 0.0;
        List<ShopCartItem> items = getItems();
        if (items != null) {
            for (ShopCartItem item : getItems()) {
                result += item.getAmountTax() ;
            }
        }
        return result;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Date getDeletedAt() {
        return deletedAt;
    }

    public String getGuid() {
        return guid;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
