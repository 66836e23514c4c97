/*
 * Converts payment transactions between the domain model and the stored entity, and groups
 * transactions into payments by parent guid. The sale and terminal response are stored as JSON
 * strings through GsonUtilities, and the two enum fields are stored as their numeric values. The
 * write path and the read path therefore have to stay symmetric.
 */
package com.welrador.denovo.data.shop;

import com.annimon.stream.Stream;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.shop.entity.InventoryTransactionEntity;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.utils.GsonUtilities;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class ShopPaymentMapper {

    @Inject
    public ShopPaymentMapper() {
    }

    /**
     * Type and sale type must be non-null because getValue() is called on them directly. deletedAt
     * is always cleared, so every entity built here is written as not deleted.
     */
    public InventoryTransactionEntity toTransactionEntity(InventoryTransaction value) {
        InventoryTransactionEntity entity = new InventoryTransactionEntity();
        entity.setGuid(value.getGuid());
        entity.setType(value.getType().getValue());
        entity.setSaleType(value.getSaleType().getValue());
        entity.setSale(GsonUtilities.serialize(value.getSale()));
        entity.setTerminalResponse(GsonUtilities.serialize(value.getTerminalResponse()));
        entity.setParentGuid(value.getParentGuid());
        entity.setInventoryId(value.getInventoryId());
        entity.setDeletedAt(null);
        return entity;
    }

    /**
     * Each enum is found by a linear scan that compares the stored number with each constant's
     * value. An unknown number falls back to None instead of failing. The inventory id written by
     * toTransactionEntity is not among the values passed to the domain constructor.
     */
    public InventoryTransaction fromTransactionEntity(InventoryTransactionEntity value) {
        InventoryTransaction.Type type = InventoryTransaction.Type.None;
        for (InventoryTransaction.Type e : InventoryTransaction.Type.values()) {
            if (e.getValue() == value.getType()) {
                type = e;
                break;
            }
        }
        InventoryPaymentToolEntity.PaymentId saleType = InventoryPaymentToolEntity.PaymentId.None;
        for (InventoryPaymentToolEntity.PaymentId e : InventoryPaymentToolEntity.PaymentId.values()) {
            if (e.getValue() == value.getSaleType()) {
                saleType = e;
                break;
            }
        }
        return new InventoryTransaction(
                value.getGuid(),
                type,
                saleType,
                GsonUtilities.deserialize(value.getSale(), ShopSale.class),
                GsonUtilities.deserialize(value.getTerminalResponse(), DejavooTransactionResponse.class),
                value.getParentGuid());
    }

    /**
     * Transactions with a null parent guid are dropped. Guids are grouped case-insensitively under
     * the first spelling seen. For parents "a1", "A1" and "b2", distinct() keeps all three and
     * handledGuids then skips "A1". The "a1" payment holds both the "a1" and "A1" transactions,
     * which gives two payments in first-seen order.
     */
    public List<InventoryPayment> toPayments(List<InventoryTransaction> values) {
        List<String> parentGuids = Stream.of(values)
                .map(InventoryTransaction::getParentGuid)
                .withoutNulls()
                .distinct()
                .toList();

        List<InventoryPayment> payments = new ArrayList<>();
        Set<String> handledGuids = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (String parentGuid : parentGuids) {
            if (!handledGuids.add(parentGuid)) {
                continue;
            }
            List<InventoryTransaction> transactions = Stream.of(values)
                    .filter(v -> parentGuid.equalsIgnoreCase(v.getParentGuid()))
                    .toList();
            if (!ListUtils.isEmpty(transactions)) {
                payments.add(new InventoryPayment(parentGuid, transactions));
            }
        }
        return payments;
    }
}
