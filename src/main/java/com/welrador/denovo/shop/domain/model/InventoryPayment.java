/*
 * Groups the transactions of one payment under a guid and looks up the Sale-type entry among them
 * to test which payment method it used.
 */
package com.welrador.denovo.shop.domain.model;

import com.annimon.stream.Stream;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;

import java.util.List;

public class InventoryPayment {
    final String guid;

    final List<InventoryTransaction> transactions;

    public InventoryPayment(String guid, List<InventoryTransaction> transactions) {
        this.guid = guid;

        this.transactions = transactions;
    }

    /**
     * Returns the first transaction in list order whose type is Sale, or null when none exists or
     * the list is empty.
     */
    public InventoryTransaction getSaleTransaction() {

        return Stream.of(transactions).filter(t -> t.getType() == InventoryTransaction.Type.Sale).findFirst().orElse(null);
    }

    public List<InventoryTransaction> getTransactions() {
        return transactions;
    }

    /**
     * Yields false when there is no sale transaction, otherwise whether its sale type is the given
     * payment id.
     */
    public boolean satifySaleType(InventoryPaymentToolEntity.PaymentId paymentId) {

        InventoryTransaction saleTransaction = getSaleTransaction();

        if (saleTransaction != null)
            return getSaleTransaction().getSaleType() == paymentId;

        return false;
    }
}
