/*
 * Supplies RemoveCartUseCase instances to Dagger. It keeps a Provider for each of the five
 * constructor dependencies and resolves all of them on every get() call. The public constructor
 * and the static create method do the same wiring, and neither resolves anything, so no dependency
 * is touched until get() runs.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, and therefore a Provider, this object can be injected wherever a
 * Provider<RemoveCartUseCase> is expected. Every get() returns a new use case.
 */
public final class RemoveCartUseCase_Factory implements Factory<RemoveCartUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Whatever IErrorHandlerService binding arrives here lands in the use case's Inventory-qualified
   * parameter. Matching the qualifier is left to the graph.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  /**
   * Stores providers without calling them, so building the factory has no side effects on the
   * bindings.
   */
  public RemoveCartUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
  }

  @Override
  public RemoveCartUseCase get() {
    // Arguments are evaluated left to right in the use case's parameter order. A provider that
    // throws stops the rest from being called, and no use case is returned.
    return new RemoveCartUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get());
  }

  /**
   * Only forwards to the constructor.
   */
  public static RemoveCartUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    return new RemoveCartUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider);
  }
}
