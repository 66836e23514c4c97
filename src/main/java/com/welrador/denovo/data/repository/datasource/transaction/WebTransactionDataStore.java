/*
 * Reads transaction data from the remote ITransactionsApi. Filter objects become query parameters
 * through ParserQueryParameters.parse, and each paged response is reduced to its items list. The
 * listing calls for batches and for transactions by batch also write every received entity into
 * the shared cache, so later by-id lookups can go through the cache store. Receipt calls pass the
 * API's string through unchanged, and the by-id lookups throw here.
 */
package com.welrador.denovo.data.repository.datasource.transaction;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.cache.ITransactionCache;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.ReceiptSpinEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.welrador.denovo.data.network.ITransactionsApi;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.models.filter.TransactionsFilter;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class WebTransactionDataStore implements ITransactionDataStore {

    private final ITransactionsApi api;

    private final ITransactionCache cache;

    public WebTransactionDataStore(ITransactionsApi api, ITransactionCache cache) {
        this.api = api;
        this.cache = cache;
    }

    /**
     * Emits one list per page the API emits, keeping only items() of each ResourcePageEntity.
     */
    @Override
    public Observable<List<BatchEntity>> getTransactionBatchesWithFilter(final TransactionBatchesFilter filter) {
        return api.batchFullFilter(ParserQueryParameters.parse(filter))
                .map(new Func1<ResourcePageEntity<BatchEntity>, List<BatchEntity>>() {
                    @Override
                    public List<BatchEntity> call(ResourcePageEntity<BatchEntity> batchEntityResourcePageEntity) {
                        return batchEntityResourcePageEntity.items();
                    }
                }).doOnNext(new Action1<List<BatchEntity>>() {
                    @Override
                    public void call(List<BatchEntity> batchEntities) {
                        // doOnNext runs before downstream onNext, so each batch is written to the
                        // cache before the subscriber receives the list. This is what lets a later
                        // createByBatch find the batch and choose the cache store while the cache
                        // is unexpired.
                        for (BatchEntity item : batchEntities) {
                            cache.putBatch(item);
                        }
                    }
                });
    }

    @Override
    public Observable<List<TransactionEntity>> getTransactionsByBatchWithFilter(final TransactionsByBatchFilter filter) {
        return api.byBatch(ParserQueryParameters.parse(filter))
                .map(new Func1<ResourcePageEntity<TransactionEntity>, List<TransactionEntity>>() {
                    @Override
                    public List<TransactionEntity> call(ResourcePageEntity<TransactionEntity> transactionEntityResourcePageEntity) {
                        return transactionEntityResourcePageEntity.items();
                    }
                }).doOnNext(new Action1<List<TransactionEntity>>() {
                    @Override
                    public void call(List<TransactionEntity> transactionEntities) {
                        // Each transaction on the page is put into the cache in the order
                        // received; an empty page writes nothing.
                        for (TransactionEntity item : transactionEntities) {
                            cache.putTransaction(item);
                        }
                    }
                });
    }

    @Override
    public Observable<TransactionEntity> getTransaction(int id) {
        // Throws at call time; single lookups by id go through the cache store instead.
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public Observable<BatchEntity> getBatch(int id) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public Observable<List<TransactionEntity>> getTransactionsFilter(TransactionsFilter filter) {
        // Unlike the two listing methods above, these results are not written to the cache.
        return api.transactions(ParserQueryParameters.parse(filter))
                .map(new Func1<ResourcePageEntity<TransactionEntity>, List<TransactionEntity>>() {
                    @Override
                    public List<TransactionEntity> call(ResourcePageEntity<TransactionEntity> transactionEntityResourcePageEntity) {
                        return transactionEntityResourcePageEntity.items();
                    }
                });
    }

    @Override
    public Observable<String> getBatchReceipt(int batchId) {
        return api.batchReceipt(batchId);
    }

    @Override
    public Observable<String> getTransactionReceipt(int batchId, int transactionId) {
        return api.receipt(batchId, transactionId);
    }

    @Override
    public Observable<String> getReceiptFromSpin(int batchId, String serviceKeyId, String signedKeyBlock) {
        // The two key strings travel in the request body rather than as query parameters,
        // alongside the batch id in the call.
        ReceiptSpinEntity body = new ReceiptSpinEntity(serviceKeyId, signedKeyBlock);
        return api.receiptFromSpin(batchId, body);
    }
}
