/*
 * Chooses the data store for location access: a network store built from RetrofitDataFactory, or a
 * cache-only store when the shared ILocationCache can answer.
 */
package com.welrador.denovo.data.repository.datasource.location;

import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.network.ILocationsApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class LocationDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;
    private final ILocationCache cache;

    @Inject
    public LocationDataStoreFactory(
            RetrofitDataFactory retrofitDataFactory,
            ILocationCache cache
    ) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    public ILocationDataStore createWebDataSource() {
        ILocationsApi api = retrofitDataFactory.createApiService(ILocationsApi.class);
        return new WebLocationDataStore(api, cache);
    }

    /**
     * Example: if id 7 is cached and the cache is not expired, the result is a
     * CacheLocationDataStore. If the cache is expired, isLocationCached is never consulted and the
     * web store is returned; its getLocation then refills the cache.
     */
    public ILocationDataStore create(int locationId) {
        if(!cache.isExpired() && cache.isLocationCached(locationId)) {
            return new CacheLocationDataStore(cache);
        }
        return createWebDataSource();
    }
}
