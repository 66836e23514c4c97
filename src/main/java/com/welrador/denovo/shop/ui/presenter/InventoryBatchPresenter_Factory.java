/*
 * Builds a new InventoryBatchPresenter from providers for the logger, the close-batch use case and
 * the access service, for the Dagger graph.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.CloseBatchInventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryBatchPresenter_Factory implements Factory<InventoryBatchPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<CloseBatchInventoryUseCase> closeBatchInventoryUseCaseProvider;

  private final Provider<IInventoryAccessService> accessServiceProvider;

  public InventoryBatchPresenter_Factory(
      Provider<ILoggerService> loggerProvider, 
      Provider<CloseBatchInventoryUseCase> closeBatchInventoryUseCaseProvider, 
      Provider<IInventoryAccessService> accessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.closeBatchInventoryUseCaseProvider = closeBatchInventoryUseCaseProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public InventoryBatchPresenter get() {
    // Every get() reads all three providers and constructs a fresh presenter. Whether the
    // dependencies are shared depends on the providers' scopes.
    return new InventoryBatchPresenter(
        loggerProvider.get(), closeBatchInventoryUseCaseProvider.get(), accessServiceProvider.get());
  }

  /**
   * A static factory method with the constructor's arguments.
   */
  public static InventoryBatchPresenter_Factory create(
      Provider<ILoggerService> loggerProvider, 
      Provider<CloseBatchInventoryUseCase> closeBatchInventoryUseCaseProvider, 
      Provider<IInventoryAccessService> accessServiceProvider) {
    return new InventoryBatchPresenter_Factory(loggerProvider, closeBatchInventoryUseCaseProvider, accessServiceProvider);
  }
}
