/*
 * Supplies RetrofitDataFactory for dependency injection: each get() takes the preference service
 * from its provider and constructs a new factory with it, while create() only wraps the provider
 * without calling it.
 */
package com.welrador.denovo.data.repository.datasource;

import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitDataFactory_Factory implements Factory<RetrofitDataFactory> {
  private final Provider<IPreferenceService> preferenceServiceProvider;

  public RetrofitDataFactory_Factory(Provider<IPreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public RetrofitDataFactory get() {
    return new RetrofitDataFactory(preferenceServiceProvider.get());
  }

  public static RetrofitDataFactory_Factory create(
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new RetrofitDataFactory_Factory(preferenceServiceProvider);
  }
}
