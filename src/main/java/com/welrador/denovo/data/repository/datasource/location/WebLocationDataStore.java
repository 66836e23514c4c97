/*
 * Network-backed location store over ILocationsApi that also writes locations into ILocationCache.
 * Single fetches, creations and updates each put the emitted entity into the cache, while filtered
 * lists bypass it. Writes send the entity's simpleEntity() form rather than the full object.
 */
package com.welrador.denovo.data.repository.datasource.location;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.exception.RequestNotSuccessedException;
import com.welrador.denovo.data.network.ILocationsApi;
import com.welrador.denovo.domain.models.filter.LocationsFilter;

import java.util.List;

import rx.Observable;

public class WebLocationDataStore implements ILocationDataStore {
    private final ILocationsApi api;
    private final ILocationCache cache;

    public WebLocationDataStore(ILocationsApi api, ILocationCache cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Observable<List<LocationEntity>> getLocationsWithFilter(LocationsFilter filter) {
        return this.api.locations(ParserQueryParameters.parse(filter)).map(ResourcePageEntity::items);
    }

    /**
     * Caches on each emission, so the next LocationDataStoreFactory.create call for this id can
     * choose the cache store until the cache expires.
     */
    @Override
    public Observable<LocationEntity> getLocation(int id) {
        return this.api.location(id).doOnNext(cache::putLocation);
    }

    @Override
    public Observable<LocationEntity> createLocation(LocationEntity data) {
        return this.api.createLocation(data.simpleEntity())
                .flatMap(res -> {
                    // On success, the server's result data becomes the id of the caller's own
                    // entity, which is then emitted; for example, result data 42 sets id 42 on
                    // that same object. A failed result becomes RequestNotSuccessedException, and
                    // because doOnNext only sees values, nothing is cached in that case.
                    if(res.successed()){
                        data.setId(res.data());
                        return Observable.just(data);
                    }
                    return Observable.error(new RequestNotSuccessedException());
                })
                .doOnNext(cache::putLocation);
    }

    @Override
    public Observable<LocationEntity> updateLocation(LocationEntity locationEntity) {
        // The response value is not inspected. The caller's full entity is emitted and cached as
        // passed in, not the simplified form that was sent.
        return this.api.updateLocation(locationEntity.simpleEntity())
                .map(opRes -> locationEntity)
                .doOnNext(cache::putLocation);
    }

}
