/*
 * Each createWebDataSource() call has RetrofitDataFactory build a new IAuthApi proxy with the
 * default client and path, then wraps it in a WebAuthDataStore.
 */
package com.welrador.denovo.data.repository.datasource.auth;

import com.welrador.denovo.data.network.IAuthApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;

    @Inject
    public AuthDataStoreFactory(RetrofitDataFactory retrofitDataFactory) {
        this.retrofitDataFactory = retrofitDataFactory;
    }

    public IAuthDataStore createWebDataSource() {
        IAuthApi authApi = retrofitDataFactory.createApiService(IAuthApi.class);
        return new WebAuthDataStore(authApi);
    }

}
