/*
 * Produces loyalty data stores by pairing an ILoyaltyApi service from RetrofitDataFactory with the
 * injected loyalty cache.
 */
package com.welrador.denovo.data.repository.datasource.loaylty;

import com.welrador.denovo.data.cache.ILoyaltyCache;
import com.welrador.denovo.data.network.ILoyaltyApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class LoyaltyDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;
    private final ILoyaltyCache cache;

    @Inject
    public LoyaltyDataStoreFactory(RetrofitDataFactory retrofitDataFactory, ILoyaltyCache cache) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    /**
     * Builds a new WebLoyaltyDataStore and a new API service on every call; there is no branch
     * here, so callers always get the network-backed store.
     */
    public ILoyaltyDataStore createWebDataSource() {
        return new WebLoyaltyDataStore(retrofitDataFactory.createApiService(ILoyaltyApi.class), cache);
    }
}
