/*
 * Bundles one transaction's details with its merchant and customer receipts, held as HTML strings;
 * the has methods let callers check for a receipt before using its text.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.utils.StringUtils;

public class TransactionReport {
    private String merchantReceiptHtml;
    private String customerReceiptHtml;
    private Transaction transactionDetails;

    public String getMerchantReceiptHtml() {
        return merchantReceiptHtml;
    }

    /**
     * Negates StringUtils.isEmptyOrNull on the stored HTML; the getter still returns the raw
     * value, which may be null.
     */
    public boolean hasMerchantReceipt() {
        return !StringUtils.isEmptyOrNull(merchantReceiptHtml);
    }

    public void setMerchantReceiptHtml(String merchantReceiptHtml) {
        this.merchantReceiptHtml = merchantReceiptHtml;
    }

    public String getCustomerReceiptHtml() {
        return customerReceiptHtml;
    }

    public boolean hasCustomerReceipt() {
        return !StringUtils.isEmptyOrNull(customerReceiptHtml);
    }

    public void setCustomerReceiptHtml(String customerReceiptHtml) {
        this.customerReceiptHtml = customerReceiptHtml;
    }

    public Transaction getTransactionDetails() {
        return transactionDetails;
    }

    public void setTransactionDetails(Transaction transactionDetails) {
        this.transactionDetails = transactionDetails;
    }
}
