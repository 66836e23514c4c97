/*
 * Creates spin data stores. On every call, createWebDataStore obtains an ISpinApi service from
 * RetrofitDataFactory and wraps it in a new WebSpinDataStore; this class holds only the injected
 * factory.
 */
package com.welrador.denovo.data.repository.datasource.spin;

import com.welrador.denovo.data.network.ISpinApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class SpinDataStoreFactory {

    private final RetrofitDataFactory retrofitDataFactory;

    @Inject
    public SpinDataStoreFactory(RetrofitDataFactory retrofitDataFactory) {
        this.retrofitDataFactory = retrofitDataFactory;
    }

    public ISpinDataStore createWebDataStore() {
        ISpinApi api = retrofitDataFactory.createApiService(ISpinApi.class);
        return new WebSpinDataStore(api);
    }
}
