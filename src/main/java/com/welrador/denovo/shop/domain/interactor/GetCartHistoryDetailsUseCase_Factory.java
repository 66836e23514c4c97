/*
 * Supplies GetCartHistoryDetailsUseCase instances to Dagger. It keeps one Provider for each of the
 * use case's eight constructor arguments. On every get call it asks each Provider for a value and
 * builds a new use case from them. The static create method only wraps the given Providers in a
 * new factory, so no dependency is fetched until get runs.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartHistoryDetailsUseCase_Factory implements Factory<GetCartHistoryDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IShopCartRepository> shopCartRepositoryProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  /**
   * Only stores the Providers; none of them is called here, so building the factory costs nothing
   * and cannot fail on a missing dependency.
   */
  public GetCartHistoryDetailsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopCartRepository> shopCartRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.shopCartRepositoryProvider = shopCartRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetCartHistoryDetailsUseCase get() {
    // Each Provider is queried in the use case constructor's parameter order. This factory keeps
    // no instance of its own, so whether two calls share dependencies depends only on the
    // Providers.
    return new GetCartHistoryDetailsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        userServiceProvider.get(),
        shopCartRepositoryProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and gives callers a static entry point that takes the
   * Providers in the same order.
   */
  public static GetCartHistoryDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopCartRepository> shopCartRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new GetCartHistoryDetailsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        userServiceProvider,
        shopCartRepositoryProvider,
        paymentRepositoryProvider);
  }
}
