/*
 * Implements IMessagesCache without keeping any fields: put and clear do nothing, and get throws
 * MethodNotImplementation.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.entity.CallMeEntity;
import com.welrador.denovo.data.exception.MethodNotImplementation;

import javax.inject.Inject;

import rx.Observable;

public class MemoryMessageCache implements IMessagesCache {

    @Inject
    public MemoryMessageCache() {
    }

    @Override
    public Observable<CallMeEntity> get(int rowid) {
        throw new MethodNotImplementation();
    }

    @Override
    public void put(CallMeEntity callMeEntity) {

    }

    /**
     * Every key reports as not cached, so callers that check isCached before calling get never
     * reach the throwing read.
     */
    @Override
    public boolean isCached(int rowid) {
        return false;
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public void clear() {

    }
}
