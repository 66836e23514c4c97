/*
 * Contract for caching batches and transactions side by side. Each has its own Observable read,
 * put and presence check, while expiry and clearing are declared once and cover both.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.TransactionEntity;

import rx.Observable;

public interface ITransactionCache {
    Observable<BatchEntity> getBatch(int batchId);

    Observable<TransactionEntity> getTransaction(int transactionId);

    void putBatch(BatchEntity batchEntity);

    void putTransaction(TransactionEntity transactionEntity);

    boolean isBatchCached(int invoiceId);

    boolean isTransactionCached(int invoiceId);

    boolean isExpired();

    void clear();
}
