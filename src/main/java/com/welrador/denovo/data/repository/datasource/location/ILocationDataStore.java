/*
 * Contract for location reads and writes. It is implemented by a network store and a cache-only
 * store, and LocationDataStoreFactory chooses between them.
 */
package com.welrador.denovo.data.repository.datasource.location;

import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.domain.models.filter.LocationsFilter;

import java.util.List;

import rx.Observable;

public interface ILocationDataStore {
    Observable<List<LocationEntity>> getLocationsWithFilter(LocationsFilter filter);
    Observable<LocationEntity> getLocation(int id);
    /**
     * Create and update emit the resulting location entity.
     */
    Observable<LocationEntity> createLocation(LocationEntity data);
    Observable<LocationEntity> updateLocation(LocationEntity locationEntity);
}
