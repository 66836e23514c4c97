/*
 * Dagger Factory that builds InvoiceDataStoreFactory from two Providers. The static create method
 * only wraps the providers, and get resolves them to build the object.
 */
package com.welrador.denovo.data.repository.datasource.invoice;

import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDataStoreFactory_Factory implements Factory<InvoiceDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private final Provider<IInvoiceCache> cacheProvider;

  public InvoiceDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IInvoiceCache> cacheProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call asks both providers for a value and constructs a new InvoiceDataStoreFactory, so
   * whether the factory's dependencies are shared depends on what the providers return.
   */
  @Override
  public InvoiceDataStoreFactory get() {
    return new InvoiceDataStoreFactory(retrofitDataFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither path calls get on the providers.
   */
  public static InvoiceDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IInvoiceCache> cacheProvider) {
    return new InvoiceDataStoreFactory_Factory(retrofitDataFactoryProvider, cacheProvider);
  }
}
