/*
 * Dagger factory that builds a new ReportSummaryPresenter on each get call, using the use case
 * taken from its provider at that time. It attaches no view, so attachView is still needed on each
 * presenter it returns.
 */
package com.welrador.denovo.ui.reports.presenter;

import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSummaryPresenter_Factory implements Factory<ReportSummaryPresenter> {
  private final Provider<GetReportUseCase> getReportUseCaseProvider;

  public ReportSummaryPresenter_Factory(Provider<GetReportUseCase> getReportUseCaseProvider) {
    this.getReportUseCaseProvider = getReportUseCaseProvider;
  }

  @Override
  public ReportSummaryPresenter get() {
    return new ReportSummaryPresenter(getReportUseCaseProvider.get());
  }

  public static ReportSummaryPresenter_Factory create(
      Provider<GetReportUseCase> getReportUseCaseProvider) {
    return new ReportSummaryPresenter_Factory(getReportUseCaseProvider);
  }
}
