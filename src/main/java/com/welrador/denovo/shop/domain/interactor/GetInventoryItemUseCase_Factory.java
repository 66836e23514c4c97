/*
 * Supplies GetInventoryItemUseCase instances for Dagger. Six providers are kept from construction,
 * and every get call draws one value from each and passes them to the use case constructor in its
 * parameter order.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryItemUseCase_Factory implements Factory<GetInventoryItemUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The use case asks for its error handler under the name Inventory and its database repository
   * under InventoryDB. These provider fields have no qualifiers, so the providers passed in decide
   * which bindings are used.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  /**
   * Feeds the preference service from which the use case reads the image host.
   */
  private final Provider<IPreferenceService> preferenceServiceProvider;

  public GetInventoryItemUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public GetInventoryItemUseCase get() {
    // A new use case is built on every call, and each provider is asked once per call. Whether
    // instances are shared across use cases therefore depends on each binding's scope.
    return new GetInventoryItemUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), repositoryProvider.get(), inventoryDbRepositoryProvider.get(), preferenceServiceProvider.get());
  }

  public static GetInventoryItemUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    // Static equivalent of the constructor with no checks, so a null provider only fails when get
    // calls it.
    return new GetInventoryItemUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, repositoryProvider, inventoryDbRepositoryProvider, preferenceServiceProvider);
  }
}
