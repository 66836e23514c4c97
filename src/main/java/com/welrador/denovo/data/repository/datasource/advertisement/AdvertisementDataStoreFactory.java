/*
 * Each createWebDataSource() call has RetrofitDataFactory build a new IAdvertisementApi proxy with
 * the default client and the denovo/ path, then wraps it in a WebAdvertisementDataStore, so every
 * returned store uses the host preference current at that moment.
 */
package com.welrador.denovo.data.repository.datasource.advertisement;

import com.welrador.denovo.data.network.IAdvertisementApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class AdvertisementDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;

    @Inject
    public AdvertisementDataStoreFactory(RetrofitDataFactory retrofitDataFactory) {
        this.retrofitDataFactory = retrofitDataFactory;
    }

    public IAdvertisementDataStore createWebDataSource() {
        IAdvertisementApi advertisementApi = retrofitDataFactory.createApiService(IAdvertisementApi.class);
        return new WebAdvertisementDataStore(advertisementApi);
    }
}
