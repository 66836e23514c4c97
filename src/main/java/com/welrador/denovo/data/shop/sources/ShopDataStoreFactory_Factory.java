/*
 * Dagger factory for ShopDataStoreFactory: it keeps one Provider per constructor argument and, in
 * get, asks each for a value and passes the values to the constructor.
 */
package com.welrador.denovo.data.shop.sources;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;
import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDataStoreFactory_Factory implements Factory<ShopDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  public ShopDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public ShopDataStoreFactory get() {
    return new ShopDataStoreFactory(
        retrofitDataFactoryProvider.get(), preferenceServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ShopDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new ShopDataStoreFactory_Factory(retrofitDataFactoryProvider, preferenceServiceProvider);
  }
}
