/*
 * Caches terminal rows in local SQLite through StorIO, keyed by the tpn string rather than a
 * numeric id. getTerminal wraps a blocking read in an Observable, putTerminal writes
 * synchronously, and isTerminalCached counts rows, all through TerminalTableMeta.getByTpn on the
 * shared StorIOSQLite.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.db.meta.TerminalTableMeta;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class DbTerminalsCache implements ITerminalsCache {
    private final StorIOSQLite dbStorage;

    @Inject
    public DbTerminalsCache(StorIOSQLite dbStorage) {
        this.dbStorage = dbStorage;
    }

    @Override
    public Observable<TerminalEntity> getTerminal(final String tpn) {
        return Observable.create(new Observable.OnSubscribe<TerminalEntity>() {
            @Override
            public void call(Subscriber<? super TerminalEntity> subscriber) {
                // The lookup happens at subscribe time, once per subscription; if no row matches
                // the tpn, null is emitted and then completion.
                TerminalEntity entity = dbStorage.get()
                        .object(TerminalEntity.class)
                        .withQuery(TerminalTableMeta.getByTpn(tpn))
                        .prepare()
                        .executeAsBlocking();
                subscriber.onNext(entity);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void putTerminal(TerminalEntity terminal) {
        dbStorage.put().object(terminal).prepare().executeAsBlocking();
    }

    @Override
    public boolean isTerminalCached(String tpn) {
        int count = dbStorage.get()
                .numberOfResults()
                .withQuery(TerminalTableMeta.getByTpn(tpn))
                .prepare()
                .executeAsBlocking();
        // Any count of one or more gives true, so several rows for one tpn still read as cached.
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
