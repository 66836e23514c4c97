/*
 * Lets Dagger build TerminalsRepository: each get call reads the data store factory, mapper and
 * cache from their providers and constructs a new repository.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.entity.mapper.TerminalEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.terminal.TerminalDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalsRepository_Factory implements Factory<TerminalsRepository> {
    private final Provider<TerminalDataStoreFactory> dataStoreFactoryProvider;

    private final Provider<TerminalEntityDataMapper> entityDataMapperProvider;

    private final Provider<ITerminalsCache> cacheProvider;

    public TerminalsRepository_Factory(
            Provider<TerminalDataStoreFactory> dataStoreFactoryProvider,
            Provider<TerminalEntityDataMapper> entityDataMapperProvider,
            Provider<ITerminalsCache> cacheProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.entityDataMapperProvider = entityDataMapperProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Provider values are passed in the repository constructor's order: data store factory,
     * mapper, cache.
     */
    @Override
    public TerminalsRepository get() {
        return new TerminalsRepository(
                dataStoreFactoryProvider.get(), entityDataMapperProvider.get(), cacheProvider.get());
    }

    /**
     * Static shortcut that wraps the constructor with the same three providers.
     */
    public static TerminalsRepository_Factory create(
            Provider<TerminalDataStoreFactory> dataStoreFactoryProvider,
            Provider<TerminalEntityDataMapper> entityDataMapperProvider,
            Provider<ITerminalsCache> cacheProvider) {
        return new TerminalsRepository_Factory(
                dataStoreFactoryProvider, entityDataMapperProvider, cacheProvider);
    }
}
