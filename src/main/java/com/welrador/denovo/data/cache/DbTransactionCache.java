/*
 * Stores batches and transactions in local SQLite through one shared StorIOSQLite, with parallel
 * paths for each entity. Each has a lazy Observable read, a blocking put and a row-count presence
 * check, built from the matching TableMeta getById query. The two kinds are read and written
 * independently, and nothing here links a transaction to its batch.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.db.meta.BatchTableMeta;
import com.welrador.denovo.data.db.meta.TransactionTableMeta;
import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.TransactionEntity;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;

import rx.Observable;

public class DbTransactionCache implements ITransactionCache {
    private final StorIOSQLite dbStorage;

    @Inject
    public DbTransactionCache(StorIOSQLite dbStorage) {
        this.dbStorage = dbStorage;
    }

    @Override
    public Observable<BatchEntity> getBatch(final int batchId) {
        // Querying is deferred until subscription and repeated for each subscriber; a missing
        // batch row yields a null emission before onCompleted.
        return Observable.create(subscriber -> {
            BatchEntity batchEntity = dbStorage.get()
                    .object(BatchEntity.class)
                    .withQuery(BatchTableMeta.getById(batchId))
                    .prepare()
                    .executeAsBlocking();
            subscriber.onNext(batchEntity);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<TransactionEntity> getTransaction(final int transactionId) {
        // Works the same way as getBatch but queries the transaction table, so a transaction id
        // never matches a batch row even when the numbers coincide.
        return Observable.create(subscriber -> {
            TransactionEntity transactionEntity = dbStorage.get()
                    .object(TransactionEntity.class)
                    .withQuery(TransactionTableMeta.getById(transactionId))
                    .prepare()
                    .executeAsBlocking();
            subscriber.onNext(transactionEntity);
            subscriber.onCompleted();
        });
    }

    @Override
    public void putBatch(BatchEntity batchEntity) {
        // Blocks the calling thread until StorIO finishes the write, as does putTransaction.
        dbStorage.put().object(batchEntity).prepare().executeAsBlocking();
    }

    @Override
    public void putTransaction(TransactionEntity transactionEntity) {
        dbStorage.put().object(transactionEntity).prepare().executeAsBlocking();
    }

    @Override
    public boolean isBatchCached(int batchId) {
        int count = dbStorage.get()
                .numberOfResults()
                .withQuery(BatchTableMeta.getById(batchId))
                .prepare()
                .executeAsBlocking();
        // True for any count above zero and false for zero, as in isTransactionCached.
        return count > 0;
    }

    @Override
    public boolean isTransactionCached(int transactionId) {
        int count = dbStorage.get()
                .numberOfResults()
                .withQuery(TransactionTableMeta.getById(transactionId))
                .prepare()
                .executeAsBlocking();
        return count > 0;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public void clear() {
    }
}
