/*
 * Reads and writes merchant rows in the local SQLite store through StorIO, with every data call
 * using the injected StorIOSQLite and the MerchantTableMeta.getById query. getMerchant defers a
 * blocking single-row read into an Observable, putMerchant writes synchronously on the caller's
 * thread, and isMerchantCached counts rows matching the id.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.db.meta.MerchantTableMeta;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Carries no scope annotation, so separate injections may each get their own instance, all sharing
 * whatever StorIOSQLite is injected.
 */
public class DbMerchantsCache implements IMerchantsCache {
    private final StorIOSQLite dbStorage;

    @Inject
    public DbMerchantsCache(StorIOSQLite dbStorage) {
        this.dbStorage = dbStorage;
    }

    @Override
    public Observable<MerchantEntity> getMerchant(final int merchantId) {
        return Observable.create(new Observable.OnSubscribe<MerchantEntity>() {
            @Override
            public void call(Subscriber<? super MerchantEntity> subscriber) {
                // Runs per subscription on the subscribing thread; when no row has this id the
                // entity is null and is still emitted before completion.
                MerchantEntity entity = dbStorage.get()
                        .object(MerchantEntity.class)
                        .withQuery(MerchantTableMeta.getById(merchantId))
                        .prepare()
                        .executeAsBlocking();
                subscriber.onNext(entity);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void putMerchant(MerchantEntity merchant) {
        dbStorage.put().object(merchant).prepare().executeAsBlocking();
    }

    @Override
    public boolean isMerchantCached(int merchantId) {
        int count = dbStorage.get()
                .numberOfResults()
                .withQuery(MerchantTableMeta.getById(merchantId))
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
