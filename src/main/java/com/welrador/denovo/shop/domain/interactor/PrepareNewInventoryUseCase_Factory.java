/*
 * Dagger Factory that builds a PrepareNewInventoryUseCase from six providers on each get(). The
 * inventory repository provider must be the "InventoryDB" binding named on the use case
 * constructor. The error handler, unlike the one in the item factory, is the unqualified binding.
 * create() forwards to the same constructor.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareNewInventoryUseCase_Factory implements Factory<PrepareNewInventoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Must supply the repository bound under the "InventoryDB" name.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  public PrepareNewInventoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
  }

  @Override
  public PrepareNewInventoryUseCase get() {
    // Arguments follow the constructor's order: executor, post-execution thread, error handler,
    // web repository, user service, database repository. Each call resolves all six providers
    // again.
    return new PrepareNewInventoryUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        userServiceProvider.get(),
        inventoryDbRepositoryProvider.get());
  }

  /**
   * Static shortcut that forwards the six providers unchanged to the constructor.
   */
  public static PrepareNewInventoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    return new PrepareNewInventoryUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        userServiceProvider,
        inventoryDbRepositoryProvider);
  }
}
