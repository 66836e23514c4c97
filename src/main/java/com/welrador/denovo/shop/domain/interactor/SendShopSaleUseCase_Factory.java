/*
 * Builds SendShopSaleUseCase instances by holding one Provider for each of the nine constructor
 * arguments and reading all of them whenever get() runs. The public constructor and the static
 * create method only store the providers. No instance is cached, so every get() call constructs a
 * new use case from whatever the providers return at that moment.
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
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so this object can stand wherever a Provider of
 * SendShopSaleUseCase is expected.
 */
public final class SendShopSaleUseCase_Factory implements Factory<SendShopSaleUseCase> {
  /**
   * Each field holds one Provider that feeds one constructor argument. The fields are set once and
   * read only in get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IShopCartRepository> shopCartRepositoryProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<IShopService> shopServiceProvider;

  public SendShopSaleUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopCartRepository> shopCartRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    // The providers are stored without checks. A null provider fails only when get() dereferences
    // it.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.shopCartRepositoryProvider = shopCartRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  @Override
  public SendShopSaleUseCase get() {
    // The argument order matches the SendShopSaleUseCase constructor: executors, error handler,
    // web repository, inventory repository, user service, cart repository, payment repository,
    // shop service. Each Provider.get() runs once per call, so any sharing of dependencies between
    // use cases comes from the providers' scoping.
    return new SendShopSaleUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        userServiceProvider.get(),
        shopCartRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * This is a static equivalent of the constructor. It returns a new factory on every call and
   * stores the providers unchanged.
   */
  public static SendShopSaleUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IShopCartRepository> shopCartRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    return new SendShopSaleUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        userServiceProvider,
        shopCartRepositoryProvider,
        paymentRepositoryProvider,
        shopServiceProvider);
  }
}
