/*
 * Creates InventoryReportXPresenter objects on request from three Providers. The logger, the print
 * use case and the access service are fetched afresh on each get call. Instances come either
 * through the public constructor or through the static create method, which does the same thing.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.PrintXReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryReportXPresenter_Factory implements Factory<InventoryReportXPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PrintXReportUseCase> printXReportUseCaseProvider;

  private final Provider<IInventoryAccessService> accessServiceProvider;

  public InventoryReportXPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<PrintXReportUseCase> printXReportUseCaseProvider,
      Provider<IInventoryAccessService> accessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.printXReportUseCaseProvider = printXReportUseCaseProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public InventoryReportXPresenter get() {
    // Builds a new presenter on each call. The providers decide whether its dependencies are
    // shared with other instances.
    return new InventoryReportXPresenter(
        loggerProvider.get(), printXReportUseCaseProvider.get(), accessServiceProvider.get());
  }

  public static InventoryReportXPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<PrintXReportUseCase> printXReportUseCaseProvider,
      Provider<IInventoryAccessService> accessServiceProvider) {
    return new InventoryReportXPresenter_Factory(loggerProvider, printXReportUseCaseProvider, accessServiceProvider);
  }
}
