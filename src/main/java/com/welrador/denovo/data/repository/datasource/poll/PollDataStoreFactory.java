/*
 * Creates poll data stores. Each createWebDataSource call asks RetrofitDataFactory for an IPollApi
 * service and wraps it in a new WebPollDataStore; this class keeps no store between calls.
 */
package com.welrador.denovo.data.repository.datasource.poll;

import com.welrador.denovo.data.network.IPollApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class PollDataStoreFactory {

    private final RetrofitDataFactory retrofitDataFactory;

    @Inject
    public PollDataStoreFactory(RetrofitDataFactory retrofitDataFactory) {
        this.retrofitDataFactory = retrofitDataFactory;
    }

    public IPollDataStore createWebDataSource() {
        IPollApi api = retrofitDataFactory.createApiService(IPollApi.class);
        return new WebPollDataStore(api);
    }
}
