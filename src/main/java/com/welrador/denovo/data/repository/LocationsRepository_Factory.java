/*
 * Builds LocationsRepository objects for the dependency graph. One factory is made through create
 * or the constructor with five providers and then reused. On each get() every provider is queried
 * once, and the results are passed by position to the repository constructor. The factory holds no
 * repository, so whether calls share a repository depends on any scope placed around it.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.entity.mapper.LocationEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.MerchantEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.TerminalEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.location.LocationDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocationsRepository. Each get() resolves the store factory, the three
 * mappers and the cache, then returns a new repository.
 */
public final class LocationsRepository_Factory implements Factory<LocationsRepository> {
    /**
     * None of the five providers is resolved at construction, so creating the factory triggers no
     * store, mapper or cache creation.
     */
    private final Provider<LocationDataStoreFactory> dataStoreFactoryProvider;

    private final Provider<LocationEntityDataMapper> locationDataMapperProvider;

    private final Provider<MerchantEntityDataMapper> merchantDataMapperProvider;

    private final Provider<TerminalEntityDataMapper> terminalDataMapperProvider;

    private final Provider<ILocationCache> cacheProvider;

    public LocationsRepository_Factory(
            Provider<LocationDataStoreFactory> dataStoreFactoryProvider,
            Provider<LocationEntityDataMapper> locationDataMapperProvider,
            Provider<MerchantEntityDataMapper> merchantDataMapperProvider,
            Provider<TerminalEntityDataMapper> terminalDataMapperProvider,
            Provider<ILocationCache> cacheProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.locationDataMapperProvider = locationDataMapperProvider;
        this.merchantDataMapperProvider = merchantDataMapperProvider;
        this.terminalDataMapperProvider = terminalDataMapperProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public LocationsRepository get() {
        // Arguments follow the constructor's order: store factory, location mapper, merchant
        // mapper, terminal mapper, cache. The three mapper providers have distinct types, so
        // swapping two of them fails to compile rather than at run time.
        return new LocationsRepository(
                dataStoreFactoryProvider.get(),
                locationDataMapperProvider.get(),
                merchantDataMapperProvider.get(),
                terminalDataMapperProvider.get(),
                cacheProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same five providers in the same order.
     */
    public static LocationsRepository_Factory create(
            Provider<LocationDataStoreFactory> dataStoreFactoryProvider,
            Provider<LocationEntityDataMapper> locationDataMapperProvider,
            Provider<MerchantEntityDataMapper> merchantDataMapperProvider,
            Provider<TerminalEntityDataMapper> terminalDataMapperProvider,
            Provider<ILocationCache> cacheProvider) {
        return new LocationsRepository_Factory(dataStoreFactoryProvider, locationDataMapperProvider,
                merchantDataMapperProvider, terminalDataMapperProvider, cacheProvider);
    }
}
