/*
 * Supplies GetInventoryDetailsUseCase instances for Dagger by holding five providers. On each get
 * it draws one value from each provider and passes them to the use case constructor in its
 * parameter order.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryDetailsUseCase_Factory implements Factory<GetInventoryDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  /**
   * The use case expects the repository bound under the name InventoryDB. This provider field
   * carries no qualifier, so the provider it is given decides which repository the use case writes
   * to.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  public GetInventoryDetailsUseCase_Factory(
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
  public GetInventoryDetailsUseCase get() {
    // Each call builds a fresh use case and calls every provider once, in the constructor's
    // parameter order. A provider that throws stops construction before the later providers are
    // asked.
    return new GetInventoryDetailsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), webRepositoryProvider.get(), inventoryDbRepositoryProvider.get());
  }

  public static GetInventoryDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    // Static form of the constructor with no added checks, so a null provider only shows up as an
    // exception when get is called.
    return new GetInventoryDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, webRepositoryProvider, inventoryDbRepositoryProvider);
  }
}
