/*
 * Supplies GetShopCartsUseCase instances to Dagger from seven providers that match the use case
 * constructor's parameters in order. The constructor and the static create method only store
 * providers, and get() resolves each of them and builds a new use case per call.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopCartsUseCase_Factory implements Factory<GetShopCartsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * No provider is called here, so building the factory does not depend on any instance being
   * available yet.
   */
  public GetShopCartsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * Builds a new use case each time; each provider's get() runs once per call, so any sharing of
   * repositories or services comes from how the providers are scoped.
   */
  @Override
  public GetShopCartsUseCase get() {
    return new GetShopCartsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        userServiceProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static GetShopCartsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    return new GetShopCartsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        userServiceProvider,
        shopServiceProvider);
  }
}
