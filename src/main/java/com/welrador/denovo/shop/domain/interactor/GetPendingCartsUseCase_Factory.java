/*
 * Supplies GetPendingCartsUseCase instances to Dagger by holding one Provider per constructor
 * argument and calling each of them whenever get() is asked for a use case. The public constructor
 * and the static create method both only store the providers, so a component may use either. The
 * provider order must match the use case constructor's parameter order.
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

public final class GetPendingCartsUseCase_Factory implements Factory<GetPendingCartsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so a provider that
   * would fail is not touched here.
   */
  public GetPendingCartsUseCase_Factory(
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
   * Creates a new GetPendingCartsUseCase on every call and asks every provider again, so whether
   * two use cases share a repository or service depends on how each provider is scoped, not on
   * this factory.
   */
  @Override
  public GetPendingCartsUseCase get() {
    return new GetPendingCartsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        userServiceProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static GetPendingCartsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    return new GetPendingCartsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        userServiceProvider,
        shopServiceProvider);
  }
}
