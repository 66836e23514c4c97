/*
 * Dagger factory that builds ReportRepository instances from two providers, one for the store
 * factory and one for the mapper.
 */
package com.welrador.denovo.data.reports;

import com.welrador.denovo.data.reports.mapper.ReportDataMapper;
import com.welrador.denovo.data.reports.sources.ReportDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<ReportDataStoreFactory> storeFactoryProvider;

  private final Provider<ReportDataMapper> reportDataMapperProvider;

  public ReportRepository_Factory(
      Provider<ReportDataStoreFactory> storeFactoryProvider,
      Provider<ReportDataMapper> reportDataMapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.reportDataMapperProvider = reportDataMapperProvider;
  }

  /**
   * Pulls a value from each provider on every call and returns a new repository, so nothing is
   * cached here; whether dependencies are shared depends on the providers.
   */
  @Override
  public ReportRepository get() {
    return new ReportRepository(storeFactoryProvider.get(), reportDataMapperProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same two providers.
   */
  public static ReportRepository_Factory create(
      Provider<ReportDataStoreFactory> storeFactoryProvider,
      Provider<ReportDataMapper> reportDataMapperProvider) {
    return new ReportRepository_Factory(storeFactoryProvider, reportDataMapperProvider);
  }
}
