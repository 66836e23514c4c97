/*
 * Dagger Factory for SaveInventoryUseCase built around eight Providers, one per constructor
 * parameter, stored once by the constructor or by create. Each get() call asks every provider for
 * a value and passes the values, in constructor order, to a new use case. Each caller therefore
 * gets its own use case, while the sharing of dependencies follows whatever bindings back the
 * providers.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInventoryUseCase_Factory implements Factory<SaveInventoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Carries no qualifier; the caller decides which IInventoryRepository fills the "InventoryDB"
   * parameter of the use case.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * No null checks occur here, so a null provider fails only when get() calls it.
   */
  public SaveInventoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * The arguments are positional and must follow the use case constructor's parameter order, so
   * any change to that constructor has to be repeated in this call.
   */
  @Override
  public SaveInventoryUseCase get() {
    return new SaveInventoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), repositoryProvider.get(), userServiceProvider.get(), inventoryDbRepositoryProvider.get(), paymentRepositoryProvider.get(), shopServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor, with an identical parameter list.
   */
  public static SaveInventoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    return new SaveInventoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, repositoryProvider, userServiceProvider, inventoryDbRepositoryProvider, paymentRepositoryProvider, shopServiceProvider);
  }
}
