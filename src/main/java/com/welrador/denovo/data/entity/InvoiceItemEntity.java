/*
 * Read-only Gson mapping of one invoice line: fields are filled from the JSON keys named in
 * @SerializedName and exposed through getters only.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class InvoiceItemEntity {
    @SerializedName("id")
    private int id;

    /**
     * The JSON key invoices maps to a single InvoiceEntity, not a collection.
     */
    @SerializedName("invoices")
    private InvoiceEntity invoice;

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private double amount;

    /**
     * JSON key itemPrice fills price; primitive doubles and ints here default to 0 when absent, so
     * a zero cannot be told apart from a missing value.
     */
    @SerializedName("itemPrice")
    private double price;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("additionPrice")
    private double additionPrice;

    @SerializedName("additionQuantity")
    private int additionQuantity;

    public int getId() {
        return id;
    }

    public InvoiceEntity getInvoice() {
        return invoice;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getAdditionPrice() {
        return additionPrice;
    }

    public int getAdditionQuantity() {
        return additionQuantity;
    }
}
