/*
 * Contract for location caching: read an entry by id as an Observable, store one, test presence by
 * id, report expiry and clear.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.entity.LocationEntity;

import rx.Observable;

public interface ILocationCache {
    Observable<LocationEntity> getLocation(int locationId);

    void putLocation(LocationEntity locationEntity);

    boolean isLocationCached(int locationId);

    boolean isExpired();

    void clear();
}
