/*
 * Builds LoyaltyRepository objects for the dependency graph from two providers, the store factory
 * and the mapper. The factory is created once through create or the constructor. It holds no
 * repository, so separate get() calls do not share one.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.LoyaltyEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.loaylty.LoyaltyDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoyaltyRepository. Each get() resolves both providers and returns a new
 * repository.
 */
public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
    /**
     * Kept as providers rather than values, so neither dependency is created before get() runs.
     */
    private final Provider<LoyaltyDataStoreFactory> loyaltyDataStoreFactoryProvider;

    private final Provider<LoyaltyEntityDataMapper> loyaltyEntityDataMapperProvider;

    public LoyaltyRepository_Factory(
            Provider<LoyaltyDataStoreFactory> loyaltyDataStoreFactoryProvider,
            Provider<LoyaltyEntityDataMapper> loyaltyEntityDataMapperProvider) {
        this.loyaltyDataStoreFactoryProvider = loyaltyDataStoreFactoryProvider;
        this.loyaltyEntityDataMapperProvider = loyaltyEntityDataMapperProvider;
    }

    @Override
    public LoyaltyRepository get() {
        // The store factory comes first and the mapper second, matching the repository
        // constructor.
        return new LoyaltyRepository(loyaltyDataStoreFactoryProvider.get(), loyaltyEntityDataMapperProvider.get());
    }

    public static LoyaltyRepository_Factory create(
            Provider<LoyaltyDataStoreFactory> loyaltyDataStoreFactoryProvider,
            Provider<LoyaltyEntityDataMapper> loyaltyEntityDataMapperProvider) {
        return new LoyaltyRepository_Factory(loyaltyDataStoreFactoryProvider, loyaltyEntityDataMapperProvider);
    }
}
