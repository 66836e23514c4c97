/*
 * Dagger Factory for PrepareNewInventoryItemUseCase. On each get() it resolves its five providers
 * and passes the results to the use case constructor. The qualifiers on that constructor
 * ("Inventory" for the error handler, "InventoryDB" for the repository) do not appear here. The
 * providers handed in must therefore already be those qualified bindings.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareNewInventoryItemUseCase_Factory
    implements Factory<PrepareNewInventoryItemUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Must supply the error handler bound under the "Inventory" name, as the use case constructor
   * requires.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  /**
   * Must supply the repository bound under the "InventoryDB" name.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  public PrepareNewInventoryItemUseCase_Factory(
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
  public PrepareNewInventoryItemUseCase get() {
    // Every provider is resolved on each call, so no use case or dependency is cached by this
    // factory.
    return new PrepareNewInventoryItemUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        inventoryDbRepositoryProvider.get());
  }

  /**
   * Static shortcut that forwards the five providers unchanged to the constructor.
   */
  public static PrepareNewInventoryItemUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    return new PrepareNewInventoryItemUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        inventoryDbRepositoryProvider);
  }
}
