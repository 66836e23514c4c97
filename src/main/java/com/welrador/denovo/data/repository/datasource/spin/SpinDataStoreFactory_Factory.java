/*
 * Supplies SpinDataStoreFactory to Dagger. get() pulls a RetrofitDataFactory from the stored
 * provider and hands it to the constructor, so every call yields a new SpinDataStoreFactory. The
 * static create method builds the same object as calling the constructor directly.
 */
package com.welrador.denovo.data.repository.datasource.spin;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinDataStoreFactory_Factory implements Factory<SpinDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  public SpinDataStoreFactory_Factory(Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
  }

  @Override
  public SpinDataStoreFactory get() {
    return new SpinDataStoreFactory(retrofitDataFactoryProvider.get());
  }

  public static SpinDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    return new SpinDataStoreFactory_Factory(retrofitDataFactoryProvider);
  }
}
