/*
 * Contract for caching CallMeEntity values under an integer key, with an Observable read, a write,
 * a presence check, expiry and clearing.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.entity.CallMeEntity;

import rx.Observable;

public interface IMessagesCache {
    Observable<CallMeEntity> get(int deviceId);

    void put(CallMeEntity callMeEntity);

    boolean isCached(int deviceId);

    boolean isExpired();

    void clear();
}
