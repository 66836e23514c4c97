/*
 * Dagger factory that builds a ReportDataStoreFactory by taking a Context, a RetrofitDataFactory
 * and an IPreferenceService from their providers and passing them to the @Inject constructor.
 * get() asks each provider again on every call, so whether instances are shared depends on how the
 * providers are scoped, not on this class. create is the static entry point that wires the three
 * providers.
 */
package com.welrador.denovo.data.reports.sources;

import android.content.Context;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;
import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataStoreFactory_Factory implements Factory<ReportDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  public ReportDataStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.contextProvider = contextProvider;
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public ReportDataStoreFactory get() {
    // Provider values are passed in the constructor's parameter order.
    return new ReportDataStoreFactory(
        contextProvider.get(),
        retrofitDataFactoryProvider.get(),
        preferenceServiceProvider.get());
  }

  public static ReportDataStoreFactory_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new ReportDataStoreFactory_Factory(contextProvider, retrofitDataFactoryProvider, preferenceServiceProvider);
  }
}
