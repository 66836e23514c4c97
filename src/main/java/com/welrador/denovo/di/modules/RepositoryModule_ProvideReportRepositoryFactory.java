/*
 * Supplies IReportRepository to the dependency graph by handing a ReportRepository from its
 * provider to RepositoryModule.provideReportRepository. The constructor and create only store the
 * module and the provider, so nothing is resolved until get() runs. A null result from the module
 * method is turned into a NullPointerException instead of being injected.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.reports.ReportRepository;
import com.welrador.denovo.domain.reports.IReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReportRepositoryFactory implements Factory<IReportRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(), so a ReportRepository is requested each time an IReportRepository is
   * requested, not when the factory is built.
   */
  private final Provider<ReportRepository> reportRepositoryProvider;

  public RepositoryModule_ProvideReportRepositoryFactory(RepositoryModule module,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.module = module;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public IReportRepository get() {
    return Preconditions.checkNotNull(
        module.provideReportRepository(reportRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideReportRepositoryFactory create(RepositoryModule module,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new RepositoryModule_ProvideReportRepositoryFactory(module, reportRepositoryProvider);
  }

  /**
   * Runs the same null check as get() for a caller that already holds a ReportRepository and so
   * needs no provider.
   */
  public static IReportRepository proxyProvideReportRepository(RepositoryModule instance,
      ReportRepository reportRepository) {
    return Preconditions.checkNotNull(
        instance.provideReportRepository(reportRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
