/*
 * Dagger factory that produces a new ReportDatasetPresenter on each get call from the logger and
 * report use case providers; create is a static shortcut for the constructor.
 */
package com.welrador.denovo.ui.reports.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDatasetPresenter_Factory implements Factory<ReportDatasetPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetReportUseCase> getReportUseCaseProvider;

  public ReportDatasetPresenter_Factory(
      Provider<ILoggerService> loggerProvider, Provider<GetReportUseCase> getReportUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.getReportUseCaseProvider = getReportUseCaseProvider;
  }

  @Override
  public ReportDatasetPresenter get() {
    // Both providers are queried on every call, logger first, then use case, matching the order of
    // the presenter constructor's parameters.
    return new ReportDatasetPresenter(loggerProvider.get(), getReportUseCaseProvider.get());
  }

  public static ReportDatasetPresenter_Factory create(
      Provider<ILoggerService> loggerProvider, Provider<GetReportUseCase> getReportUseCaseProvider) {
    return new ReportDatasetPresenter_Factory(loggerProvider, getReportUseCaseProvider);
  }
}
