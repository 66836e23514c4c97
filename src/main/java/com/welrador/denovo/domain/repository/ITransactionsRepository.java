/*
 * Declares asynchronous transaction queries: a single transaction by id, filtered lists of
 * transactions and batches, transactions within a batch, and receipts returned as strings for a
 * batch, for a transaction, or from Spin by tpn and transaction number.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.models.filter.TransactionsFilter;

import java.util.List;

import rx.Observable;

public interface ITransactionsRepository {
    Observable<String> getBatchReceipt(int batchId);

    Observable<String> getReceiptFromSpin(ReceiptSection section, String tpn, String transactionNumber);

    Observable<Transaction> getTransaction(int transactionId);

    Observable<List<TransactionBatch>> getTransactionBatchesWithFilter(TransactionBatchesFilter filter);

    /**
     * Takes a ReceiptSection like getReceiptFromSpin, but identifies the transaction by numeric id
     * instead of by tpn and transaction number.
     */
    Observable<String> getTransactionReceipt(int transactionId, ReceiptSection section);

    Observable<List<Transaction>> getTransactionsByBatchWithFilter(TransactionsByBatchFilter filter);

    Observable<List<Transaction>> getTransactionsWithFilter(TransactionsFilter filter);
}
