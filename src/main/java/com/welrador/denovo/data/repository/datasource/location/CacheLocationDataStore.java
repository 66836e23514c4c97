/*
 * Location store that answers single-location reads from ILocationCache without any network call.
 * LocationDataStoreFactory.create returns it only when the cache is unexpired and already holds
 * the requested id, so getLocation is the path that factory relies on.
 */
package com.welrador.denovo.data.repository.datasource.location;

import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.exception.MethodNotImplementation;
import com.welrador.denovo.domain.models.filter.LocationsFilter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CacheLocationDataStore implements ILocationDataStore {
    private final ILocationCache cache;

    @Inject
    public CacheLocationDataStore(ILocationCache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<List<LocationEntity>> getLocationsWithFilter(LocationsFilter filter) {
        throw new MethodNotImplementation();
    }

    /**
     * Returns whatever the cache emits for this id as it is. The factory's isLocationCached check
     * is what makes a hit expected here.
     */
    @Override
    public Observable<LocationEntity> getLocation(int id) {
        return cache.getLocation(id);
    }

    @Override
    public Observable<LocationEntity> createLocation(LocationEntity data) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<LocationEntity> updateLocation(LocationEntity locationEntity) {
        throw new MethodNotImplementation();
    }

}
