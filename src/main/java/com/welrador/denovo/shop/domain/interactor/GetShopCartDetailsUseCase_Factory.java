/*
 * Supplies GetShopCartDetailsUseCase instances to Dagger from eight providers, one per constructor
 * argument, resolving them only when get() is called. The argument order in get() mirrors the use
 * case constructor, where the inventory repository comes before the cart repository; the two
 * repository providers have different types, so a misordering is caught at compile time.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopCartDetailsUseCase_Factory implements Factory<GetShopCartDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory never resolves a
   * dependency.
   */
  public GetShopCartDetailsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * Each call builds a fresh use case and calls get() on all eight providers; sharing between
   * instances comes only from how the providers are scoped.
   */
  @Override
  public GetShopCartDetailsUseCase get() {
    return new GetShopCartDetailsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        userServiceProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor for callers that use a factory method.
   */
  public static GetShopCartDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopService> shopServiceProvider) {
    return new GetShopCartDetailsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        cartRepositoryProvider,
        userServiceProvider,
        shopServiceProvider);
  }
}
