/*
 * Creates MerchantSummaryAdapter objects for Dagger from four providers kept since construction: a
 * Context, an ILoggerService, a GetReportUseCase and a SelectReportPeriodDialog. Each get call
 * asks all four providers again and passes their results to the adapter constructor in that order,
 * so a new adapter comes back every time. create is a static equivalent of the constructor.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.plots.ui.dialogs.SelectReportPeriodDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantSummaryAdapter_Factory implements Factory<MerchantSummaryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetReportUseCase> getReportUseCaseProvider;

  private final Provider<SelectReportPeriodDialog> selectReportPeriodDialogProvider;

  public MerchantSummaryAdapter_Factory(Provider<Context> contextProvider,
      Provider<ILoggerService> loggerProvider, Provider<GetReportUseCase> getReportUseCaseProvider,
      Provider<SelectReportPeriodDialog> selectReportPeriodDialogProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.getReportUseCaseProvider = getReportUseCaseProvider;
    this.selectReportPeriodDialogProvider = selectReportPeriodDialogProvider;
  }

  @Override
  public MerchantSummaryAdapter get() {
    // Each adapter gets its dialog from its own call to the dialog provider, so whether adapters
    // share one dialog depends on how that provider is scoped.
    return new MerchantSummaryAdapter(contextProvider.get(), loggerProvider.get(), getReportUseCaseProvider.get(), selectReportPeriodDialogProvider.get());
  }

  public static MerchantSummaryAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<GetReportUseCase> getReportUseCaseProvider,
      Provider<SelectReportPeriodDialog> selectReportPeriodDialogProvider) {
    return new MerchantSummaryAdapter_Factory(contextProvider, loggerProvider, getReportUseCaseProvider, selectReportPeriodDialogProvider);
  }
}
