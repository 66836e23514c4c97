/*
 * Creates a new SpinRepository from the provided data store factory on each get call; create is a
 * static shortcut for the constructor.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.repository.datasource.spin.SpinDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinRepository_Factory implements Factory<SpinRepository> {
    private final Provider<SpinDataStoreFactory> dataStoreFactoryProvider;

    public SpinRepository_Factory(Provider<SpinDataStoreFactory> dataStoreFactoryProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    /**
     * Reads the provider on every call rather than caching its value.
     */
    @Override
    public SpinRepository get() {
        return new SpinRepository(dataStoreFactoryProvider.get());
    }

    public static SpinRepository_Factory create(
            Provider<SpinDataStoreFactory> dataStoreFactoryProvider) {
        return new SpinRepository_Factory(dataStoreFactoryProvider);
    }
}
