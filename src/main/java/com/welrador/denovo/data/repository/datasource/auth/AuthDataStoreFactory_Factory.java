/*
 * Supplies AuthDataStoreFactory for dependency injection: each get() takes the RetrofitDataFactory
 * from its provider and constructs a new AuthDataStoreFactory with it. create() only stores the
 * provider, so nothing is resolved until get() is called.
 */
package com.welrador.denovo.data.repository.datasource.auth;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDataStoreFactory_Factory implements Factory<AuthDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  public AuthDataStoreFactory_Factory(Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
  }

  @Override
  public AuthDataStoreFactory get() {
    return new AuthDataStoreFactory(retrofitDataFactoryProvider.get());
  }

  public static AuthDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider) {
    return new AuthDataStoreFactory_Factory(retrofitDataFactoryProvider);
  }
}
