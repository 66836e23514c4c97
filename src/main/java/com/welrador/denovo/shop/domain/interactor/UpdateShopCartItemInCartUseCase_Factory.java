/*
 * Dagger Factory for UpdateShopCartItemInCartUseCase that holds seven providers in the order of
 * the use case constructor. Either the public constructor or create stores them. Each get call
 * pulls one value from every provider and builds a new use case, so nothing is resolved before get
 * runs. Whether the repositories and services are shared depends on the providers, not on this
 * factory.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateShopCartItemInCartUseCase_Factory implements Factory<UpdateShopCartItemInCartUseCase> {
  /**
   * Each field mirrors one constructor parameter of the use case, so adding a dependency there
   * means adding a provider here, in the constructor, in get and in create.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Has to yield the InventoryDB-qualified repository that the use case constructor requests; the
   * Provider type carries no qualifier, so the right binding is chosen where this factory is
   * created.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  /**
   * Source of the shop service from which the use case reads the active inventory id at build
   * time.
   */
  private final Provider<IShopService> shopServiceProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public UpdateShopCartItemInCartUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  @Override
  public UpdateShopCartItemInCartUseCase get() {
    // Arguments follow the use case constructor order, one provider call each, so every get
    // returns a distinct instance.
    return new UpdateShopCartItemInCartUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        cartRepositoryProvider.get(),
        userServiceProvider.get(),
        inventoryDbRepositoryProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Static shortcut that is equal to calling the constructor with the same seven providers and
   * returns a new factory each time.
   */
  public static UpdateShopCartItemInCartUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    return new UpdateShopCartItemInCartUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        cartRepositoryProvider,
        userServiceProvider,
        inventoryDbRepositoryProvider,
        shopServiceProvider);
  }
}
