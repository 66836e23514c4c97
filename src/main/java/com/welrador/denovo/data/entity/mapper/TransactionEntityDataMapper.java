/*
 * Converts transaction entities into Transaction domain objects. Card, mode and type fields are
 * copied directly, the two amounts are scaled, and the status is translated by its numeric value.
 * The list overload sends each entity in turn through the single-item method.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.TransactionEntity;
import com.welrador.denovo.data.entity.TransactionStatusEntity;
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TransactionEntityDataMapper {

    @Inject
    public TransactionEntityDataMapper() {
    }

    public Transaction transformToTransaction(TransactionEntity transactionEntity) {
        Transaction transaction = new Transaction(transactionEntity.id());
        transaction.setNumber(transactionEntity.number());
        transaction.setDateTime(transactionEntity.dateTime());
        // Both the total and the surcharge are divided by 100 on the way in, and this class never
        // reverses that scaling.
        transaction.setTotalAmount(transactionEntity.totalAmount() / 100);
        transaction.setSurchargeAmount(transactionEntity.surchargeAmount() / 100);
        transaction.setCardNumber(transactionEntity.cardNumber());
        transaction.setCardHolder(transactionEntity.cardHolder());
        transaction.setCardType(transactionEntity.cardType());
        transaction.setCardTypeName(transactionEntity.cardTypeName());
        transaction.setCardMode(transactionEntity.cardMode());
        transaction.setAccountSource(transactionEntity.accountSource());
        // The status lookup runs for every transaction, so a status with no match stops the whole
        // mapping with an exception.
        transaction.setStatus(statusFromStatusEntity(transactionEntity.status()));
        transaction.setTransactionMode(transactionEntity.transactionMode());
        transaction.setTransactionTypeName(transactionEntity.transactionTypeName());
        transaction.setTransactionType(transactionEntity.transactionType());
        return transaction;
    }

    public List<Transaction> transformToTransaction(Collection<TransactionEntity> transactionEntities) {
        // The list is presized to the input count, and a null collection throws
        // NullPointerException at size(). A RuntimeException from any one entity's status aborts
        // the whole list, so no partial result is returned.
        final List<Transaction> transactions = new ArrayList<>(transactionEntities.size());
        Transaction transaction;

        for (TransactionEntity transactionEntity : transactionEntities) {
            transaction = transformToTransaction(transactionEntity);
            transactions.add(transaction);
        }

        return transactions;
    }

    /**
     * Returns the TransactionStatus whose getValue equals the entity's getValue. A null status
     * entity throws NullPointerException, and a value with no match throws a plain
     * RuntimeException; unlike the role lookup in TokenEntityDataMapper, there is no fallback
     * constant.
     */
    private TransactionStatus statusFromStatusEntity(TransactionStatusEntity statusEntity) {
        int value = statusEntity.getValue();
        for (TransactionStatus s : TransactionStatus.values()) {
            if (s.getValue() == value)
                return s;
        }
        throw new RuntimeException();
    }

}
