/*
 * Chooses which merchant data store serves a request. It picks the cache-backed store when the
 * shared cache is fresh and holds the merchant, and otherwise a web store built on a Retrofit
 * merchants API service. Both stores get the same cache, so merchants the web store fetches or
 * writes become available to the cache store. The class also builds company logo URLs from the
 * Retrofit base URL.
 */
package com.welrador.denovo.data.repository.datasource.merchant;

import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.network.IMerchantsApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

/**
 * Factory that creates different implementations of {@link IMerchantDataStore}.
 */
public class MerchantDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;
    private final IMerchantsCache cache;

    @Inject
    public MerchantDataStoreFactory(RetrofitDataFactory retrofitDataFactory, IMerchantsCache cache) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    public IMerchantDataStore createWebDataStore() {
        IMerchantsApi api = this.retrofitDataFactory.createApiService(IMerchantsApi.class);
        return new WebMerchantDataStore(api, cache);
    }

    public IMerchantDataStore create(int merchantId) {
        // Both conditions must hold, because an expired cache can still report the id as cached.
        // Example: the cache is not expired and merchant 7 is cached, so create(7) returns the
        // cache store. If the cache is expired, create(7) returns a web store, whose getMerchant
        // puts a fresh copy back.
        if (!cache.isExpired() && cache.isMerchantCached(merchantId)) {
            return new CacheMerchantDataStore(cache);
        }
        return createWebDataStore();
    }

    public String companyLogoUrl(Integer id) {
        // The base URL is joined directly to the path, so the separating slash must come from
        // baseUrl(). For id 12 the result is the base URL followed by steam/admin.aspx?cimg=12. A
        // null id is formatted by %d as the text null.
        return String.format("%ssteam/admin.aspx?cimg=%d", this.retrofitDataFactory.baseUrl(), id);
    }
}
