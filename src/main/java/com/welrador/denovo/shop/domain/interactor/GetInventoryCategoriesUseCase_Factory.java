/*
 * Supplies GetInventoryCategoriesUseCase instances to Dagger. It holds one Provider for each of
 * the five constructor arguments. Each get call pulls a value from every Provider and passes them,
 * in the constructor's order, to a new use case. The static create method builds the factory from
 * the same Providers without calling any of them.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryCategoriesUseCase_Factory implements Factory<GetInventoryCategoriesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  /**
   * Only stores the Providers; nothing is fetched until get runs.
   */
  public GetInventoryCategoriesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
  }

  @Override
  public GetInventoryCategoriesUseCase get() {
    // A new use case is built on every call, and this factory keeps no instance of its own.
    return new GetInventoryCategoriesUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        inventoryDbRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point taking the Providers in the same
   * order.
   */
  public static GetInventoryCategoriesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    return new GetInventoryCategoriesUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        inventoryDbRepositoryProvider);
  }
}
