/*
 * Builds InvoiceRepository objects for the dependency graph. The graph makes one factory through
 * create or the constructor and then calls get() as needed. No repository is held here, so whether
 * callers share an instance depends on a scope around this factory or on the providers.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.entity.mapper.CompanyEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.invoice.InvoiceDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InvoiceRepository. Each get() resolves all three providers and returns a new
 * repository.
 */
public final class InvoiceRepository_Factory implements Factory<InvoiceRepository> {
    /**
     * Providers are kept unresolved, so building the factory creates none of the dependencies;
     * they are fetched only when get() runs.
     */
    private final Provider<InvoiceDataStoreFactory> invoiceDataStoreFactoryProvider;

    private final Provider<IInvoiceCache> cacheProvider;

    private final Provider<CompanyEntityDataMapper> companyEntityDataMapperProvider;

    public InvoiceRepository_Factory(
            Provider<InvoiceDataStoreFactory> invoiceDataStoreFactoryProvider,
            Provider<IInvoiceCache> cacheProvider,
            Provider<CompanyEntityDataMapper> companyEntityDataMapperProvider) {
        this.invoiceDataStoreFactoryProvider = invoiceDataStoreFactoryProvider;
        this.cacheProvider = cacheProvider;
        this.companyEntityDataMapperProvider = companyEntityDataMapperProvider;
    }

    @Override
    public InvoiceRepository get() {
        // Values reach the constructor in the order store factory, cache, mapper, and each
        // provider is asked again on every call.
        return new InvoiceRepository(
                invoiceDataStoreFactoryProvider.get(),
                cacheProvider.get(),
                companyEntityDataMapperProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static InvoiceRepository_Factory create(
            Provider<InvoiceDataStoreFactory> invoiceDataStoreFactoryProvider,
            Provider<IInvoiceCache> cacheProvider,
            Provider<CompanyEntityDataMapper> companyEntityDataMapperProvider) {
        return new InvoiceRepository_Factory(
                invoiceDataStoreFactoryProvider, cacheProvider, companyEntityDataMapperProvider);
    }
}
