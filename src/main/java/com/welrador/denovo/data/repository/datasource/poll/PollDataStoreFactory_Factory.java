/*
 * Supplies PollDataStoreFactory to Dagger. get() pulls a RetrofitDataFactory from the stored
 * provider and passes it to the constructor, so each call yields a new PollDataStoreFactory. The
 * static create method builds the same object as calling the constructor directly.
 */
package com.welrador.denovo.data.repository.datasource.poll;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollDataStoreFactory_Factory implements Factory<PollDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  public PollDataStoreFactory_Factory(Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
  }

  @Override
  public PollDataStoreFactory get() {
    return new PollDataStoreFactory(retrofitDataFactoryProvider.get());
  }

  public static PollDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    return new PollDataStoreFactory_Factory(retrofitDataFactoryProvider);
  }
}
