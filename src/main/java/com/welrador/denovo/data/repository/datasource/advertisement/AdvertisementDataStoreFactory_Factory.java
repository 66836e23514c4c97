/*
 * Supplies AdvertisementDataStoreFactory for dependency injection. Each get() fetches the
 * RetrofitDataFactory from its provider and builds a new store factory around it. create() stores
 * the provider without calling it, so nothing is resolved until get() runs.
 */
package com.welrador.denovo.data.repository.datasource.advertisement;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementDataStoreFactory_Factory
    implements Factory<AdvertisementDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  public AdvertisementDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
  }

  @Override
  public AdvertisementDataStoreFactory get() {
    return new AdvertisementDataStoreFactory(retrofitDataFactoryProvider.get());
  }

  public static AdvertisementDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    return new AdvertisementDataStoreFactory_Factory(retrofitDataFactoryProvider);
  }
}
