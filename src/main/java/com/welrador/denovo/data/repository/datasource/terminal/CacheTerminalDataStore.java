/*
 * Serves single terminals from ITerminalsCache and refuses everything else. getTerminal delegates
 * to the cache, while every other ITerminalDataStore method throws MethodNotImplementation as soon
 * as it is called, before any Observable exists. TerminalDataStoreFactory.create returns this
 * store when the cache is unexpired and holds the requested terminal. Any method other than
 * getTerminal called on such a store throws rather than falling back to the web.
 */
package com.welrador.denovo.data.repository.datasource.terminal;

import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.entity.GetParametersByTpnEntity;
import com.welrador.denovo.data.entity.SoItemEntity;
import com.welrador.denovo.data.entity.SoMenuEntity;
import com.welrador.denovo.data.entity.TerminalDescriptionEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.welrador.denovo.data.exception.MethodNotImplementation;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;

import java.util.List;

import rx.Observable;

/**
 * {@link ITerminalDataStore} implementation based on the terminals cache.
 */
public class CacheTerminalDataStore implements ITerminalDataStore {

    private final ITerminalsCache cache;

    public CacheTerminalDataStore(ITerminalsCache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<List<TerminalEntity>> getTerminalsNameDescription(int currentPage) {
        // The exception is thrown synchronously, so the caller gets it at the call site and not
        // through onError.
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<List<TerminalEntity>> getTerminals(final TerminalsFilter filter) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<TerminalEntity> getTerminal(String id) {
        // Expiry and presence of the terminal are not checked here;
        // TerminalDataStoreFactory.create checks both before choosing this store.
        return cache.getTerminal(id);
    }

    @Override
    public Observable<Boolean> updateParameters(String id, List<TerminalParameterEntity> parameters) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<Boolean> updateTerminalDescription(TerminalDescriptionEntity terminalDesc) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<Boolean> sendSupplyOrder(String id, List<SoItemEntity> mergedForSending) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<SoMenuEntity> getSupplyOrder(String id) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<GetParametersByTpnEntity> getTerminalParameters(String tpn) {
        throw new MethodNotImplementation();
    }
}
