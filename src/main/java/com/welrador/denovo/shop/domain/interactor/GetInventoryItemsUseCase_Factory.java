/*
 * Supplies GetInventoryItemsUseCase instances for Dagger. Seven providers are kept from
 * construction, and each get call draws one value from every provider and passes them to the use
 * case constructor in its parameter order.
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

public final class GetInventoryItemsUseCase_Factory implements Factory<GetInventoryItemsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  /**
   * The use case takes this repository under the name InventoryDB. The field has no qualifier, so
   * the provider passed in decides which repository supplies the items.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  /**
   * Feeds the user service from which the use case reads the merchant id when it builds its
   * observable.
   */
  private final Provider<IUserService> userServiceProvider;

  public GetInventoryItemsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetInventoryItemsUseCase get() {
    // A fresh use case comes back from every call, and every provider is asked once. An exception
    // from one provider stops construction before the later ones are reached.
    return new GetInventoryItemsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), repositoryProvider.get(), inventoryDbRepositoryProvider.get(), cartRepositoryProvider.get(), userServiceProvider.get());
  }

  public static GetInventoryItemsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    // Static equivalent of the constructor that adds no checks, so a null provider is only noticed
    // when get calls it.
    return new GetInventoryItemsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, repositoryProvider, inventoryDbRepositoryProvider, cartRepositoryProvider, userServiceProvider);
  }
}
