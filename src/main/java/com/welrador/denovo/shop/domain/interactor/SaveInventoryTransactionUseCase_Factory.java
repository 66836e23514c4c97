/*
 * Dagger Factory holding six Providers, one per SaveInventoryTransactionUseCase constructor
 * parameter, set once through the constructor or create. Each get() asks all six providers for a
 * value and constructs a new use case from them. Callers therefore receive a fresh use case each
 * time, while the sharing of its dependencies follows the bindings behind the providers.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInventoryTransactionUseCase_Factory implements Factory<SaveInventoryTransactionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  /**
   * No qualifier is attached here; the provider passed in decides which IInventoryRepository
   * reaches the "InventoryDB" parameter of the use case.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  public SaveInventoryTransactionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * Arguments are positional and follow the use case constructor, so any change to that
   * constructor's parameters has to be repeated in this call.
   */
  @Override
  public SaveInventoryTransactionUseCase get() {
    return new SaveInventoryTransactionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), inventoryDbRepositoryProvider.get(), userServiceProvider.get(), shopServiceProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the given providers; it performs no null
   * checks.
   */
  public static SaveInventoryTransactionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    return new SaveInventoryTransactionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, inventoryDbRepositoryProvider, userServiceProvider, shopServiceProvider);
  }
}
