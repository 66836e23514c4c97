/*
 * Builds invoice data access objects from a shared RetrofitDataFactory and the injected invoice
 * cache, both supplied through the injected constructor.
 */
package com.welrador.denovo.data.repository.datasource.invoice;

import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.network.IEVOPaymentApi;
import com.welrador.denovo.data.network.IInvoiceApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class InvoiceDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;
    private final IInvoiceCache cache;

    @Inject
    public InvoiceDataStoreFactory(RetrofitDataFactory retrofitDataFactory, IInvoiceCache cache) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    /**
     * Each call creates a new WebInvoiceDataStore, with a fresh IInvoiceApi service from
     * RetrofitDataFactory and the same cache instance.
     */
    public IInvoiceDataStore createWebDataStore() {
        return new WebInvoiceDataStore(retrofitDataFactory.createApiService(IInvoiceApi.class), cache);
    }


    /**
     * Hands out the payment API service directly, with no data store around it.
     */
    public IEVOPaymentApi createPaymentApi() {
        return retrofitDataFactory.createApiService(IEVOPaymentApi.class);
    }
}
