/*
 * Serializable, mutable holder for three nullable Integer ids: operator, table and invoice. The
 * constructor sets all three, and each has its own getter and setter, so any of them can be
 * changed or set to null later.
 */
package com.welrador.denovo.ui.model;

import java.io.Serializable;

public class InvoicingCart implements Serializable {
    private Integer operatorId;
    private Integer tableId;
    private Integer invoiceId;

    public InvoicingCart(Integer operatorId, Integer tableId, Integer invoiceId) {
        this.operatorId = operatorId;
        this.tableId = tableId;
        this.invoiceId = invoiceId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public Integer getTableId() {
        return tableId;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }
}
