/*
 * Dagger factory that builds a new ReportDataPresenter on each get call, using the logger and
 * report use case taken from its two providers at that moment; create is a static shortcut for the
 * constructor.
 */
package com.welrador.denovo.ui.reports.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataPresenter_Factory implements Factory<ReportDataPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetReportUseCase> getReportUseCaseProvider;

  public ReportDataPresenter_Factory(
      Provider<ILoggerService> loggerProvider, Provider<GetReportUseCase> getReportUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.getReportUseCaseProvider = getReportUseCaseProvider;
  }

  @Override
  public ReportDataPresenter get() {
    // Both providers are asked on every call, so whether presenters share a logger or use case
    // depends on their bindings.
    return new ReportDataPresenter(loggerProvider.get(), getReportUseCaseProvider.get());
  }

  public static ReportDataPresenter_Factory create(
      Provider<ILoggerService> loggerProvider, Provider<GetReportUseCase> getReportUseCaseProvider) {
    return new ReportDataPresenter_Factory(loggerProvider, getReportUseCaseProvider);
  }
}
