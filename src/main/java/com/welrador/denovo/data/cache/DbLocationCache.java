/*
 * Serves location rows from the local SQLite store through StorIO. getLocation wraps a blocking
 * single-row read in an Observable, putLocation writes on the caller's thread, and
 * isLocationCached counts matching rows. All three share the injected StorIOSQLite and the
 * LocationTableMeta.getById query, so a put followed by isLocationCached for that id reports true.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.db.meta.LocationTableMeta;
import com.welrador.denovo.data.entity.LocationEntity;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DbLocationCache implements ILocationCache {
    private final StorIOSQLite dbStorage;

    @Inject
    public DbLocationCache(StorIOSQLite dbStorage) {
        this.dbStorage = dbStorage;
    }

    @Override
    public Observable<LocationEntity> getLocation(final int locationId) {
        // The query runs only when subscribed, once per subscription, on the subscribing thread;
        // the emitted entity is null when no row has this id.
        return Observable.create(subscriber -> {
            LocationEntity entity = dbStorage.get()
                    .object(LocationEntity.class)
                    .withQuery(LocationTableMeta.getById(locationId))
                    .prepare()
                    .executeAsBlocking();
            subscriber.onNext(entity);
            subscriber.onCompleted();
        });
    }

    @Override
    public void putLocation(LocationEntity entity) {
        dbStorage.put().object(entity).prepare().executeAsBlocking();
    }

    @Override
    public boolean isLocationCached(int locationId) {
        int count = dbStorage.get()
                .numberOfResults()
                .withQuery(LocationTableMeta.getById(locationId))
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
