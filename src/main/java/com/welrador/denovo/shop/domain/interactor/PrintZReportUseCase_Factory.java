/*
 * Builds a PrintZReportUseCase from seven injected providers for Dagger. The constructor and the
 * static create method only store the providers, and nothing is resolved until get() is called.
 * Each get() asks every provider for a value in the use case's parameter order (thread executor,
 * post-execution thread, inventory repository, printer, report service, shop service, logger) and
 * returns a new use case.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IInventoryReportService;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.lib.peripherals.IPrinterDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintZReportUseCase_Factory implements Factory<PrintZReportUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IInventoryRepository> inventoryRepositoryProvider;

  private final Provider<IPrinterDevice> printerProvider;

  private final Provider<IInventoryReportService> reportServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Keeps the providers without calling any of them, so the dependencies are looked up only in
   * get().
   */
  public PrintZReportUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInventoryRepository> inventoryRepositoryProvider,
      Provider<IPrinterDevice> printerProvider,
      Provider<IInventoryReportService> reportServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.printerProvider = printerProvider;
    this.reportServiceProvider = reportServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PrintZReportUseCase get() {
    // A new use case is built on every call, and sharing between calls depends only on what each
    // provider returns. The use case's constructor marks the repository and report service with
    // @Named qualifiers. This method passes whatever those two providers return straight into that
    // constructor, without checking the qualifiers.
    return new PrintZReportUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        inventoryRepositoryProvider.get(),
        printerProvider.get(),
        reportServiceProvider.get(),
        shopServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same seven providers
   * in the same order.
   */
  public static PrintZReportUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInventoryRepository> inventoryRepositoryProvider,
      Provider<IPrinterDevice> printerProvider,
      Provider<IInventoryReportService> reportServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new PrintZReportUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        inventoryRepositoryProvider,
        printerProvider,
        reportServiceProvider,
        shopServiceProvider,
        loggerProvider);
  }
}
