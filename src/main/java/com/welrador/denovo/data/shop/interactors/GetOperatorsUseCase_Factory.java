/*
 * Builds GetOperatorsUseCase instances from six Dagger providers, one per constructor parameter.
 * The constructor or the static create method stores them, and each get() pulls one value from
 * every provider and passes them into a new use case in constructor order. Nothing is cached, so
 * each get() yields a fresh use case and sharing of dependencies is decided by the providers.
 */
package com.welrador.denovo.data.shop.interactors;

import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOperatorsUseCase_Factory implements Factory<GetOperatorsUseCase> {
  /**
   * Each provider is held unchanged and is queried only inside get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * The use case expects the "InventoryDB"-named repository here, but the field has no qualifier,
   * so the caller must supply the matching provider.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  public GetOperatorsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
  }

  @Override
  public GetOperatorsUseCase get() {
    // Calls get() on all six providers on every call, in the order the use case constructor
    // declares its parameters.
    return new GetOperatorsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        shopRepositoryProvider.get(),
        shopServiceProvider.get(),
        userServiceProvider.get(),
        inventoryDbRepositoryProvider.get());
  }

  /**
   * Static shorthand that forwards its arguments unchanged to the constructor.
   */
  public static GetOperatorsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
    return new GetOperatorsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        shopRepositoryProvider,
        shopServiceProvider,
        userServiceProvider,
        inventoryDbRepositoryProvider);
  }
}
