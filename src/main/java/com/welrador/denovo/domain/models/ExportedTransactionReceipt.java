/*
 * Private fields for a receipt's type, date, merchant name, tpn, amount and path, with no
 * accessors declared.
 */
package com.welrador.denovo.domain.models;

import java.util.Date;

public class ExportedTransactionReceipt
{
    private Type type;
    private Date date;

    private String merchantName;
    private String tpn;

    private double amount;

    private String receiptPath;

    public enum Type
    {
        Transaction,
        Batch
    }
}
