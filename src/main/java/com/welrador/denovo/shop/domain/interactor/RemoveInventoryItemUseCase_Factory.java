/*
 * Supplies RemoveInventoryItemUseCase instances to Dagger. It keeps a Provider for each of the
 * seven constructor dependencies and resolves them all on every get() call. The static create
 * method and the constructor only store the providers. The use case's construction, and any
 * failure in a binding, happens only when get() runs.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, and hence a Provider, this object can be injected where a Provider of the
 * item-removal use case is required. Each get() builds a new instance.
 */
public final class RemoveInventoryItemUseCase_Factory implements Factory<RemoveInventoryItemUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  /**
   * Supplies the cart repository the use case uses to load and save the cart after the item is
   * deleted.
   */
  private final Provider<IShopCartRepository> cartRepositoryProvider;

  /**
   * Ends up in the InventoryDB-qualified parameter. The factory does not check which binding it
   * was given.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * No provider is called here, so constructing the factory resolves nothing.
   */
  public RemoveInventoryItemUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RemoveInventoryItemUseCase get() {
    // Providers are called left to right in constructor order. One that throws prevents the
    // remaining calls and the construction.
    return new RemoveInventoryItemUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        cartRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Forwards the seven providers unchanged to the constructor.
   */
  public static RemoveInventoryItemUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    return new RemoveInventoryItemUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        cartRepositoryProvider,
        inventoryDbRepositoryProvider,
        userServiceProvider);
  }
}
