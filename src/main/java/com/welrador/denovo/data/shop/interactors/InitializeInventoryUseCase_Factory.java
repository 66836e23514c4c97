/*
 * Supplies InitializeInventoryUseCase instances as a Dagger Factory. The constructor or create
 * stores ten providers, and each get() call asks every provider for a value and passes the ten
 * results in order into the use case constructor. The stored providers are the only state, and no
 * dependency is resolved until get() runs, so building the factory itself creates nothing.
 */
package com.welrador.denovo.data.shop.interactors;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeInventoryUseCase_Factory
    implements Factory<InitializeInventoryUseCase> {
  /**
   * Providers are held but not called here; each one is read only inside get(), once per call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider;

  /**
   * Only stores the providers. The parameter order matches create() and the argument order used in
   * get(), so adding a dependency means changing all three in step.
   */
  public InitializeInventoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.syncInventoryUseCaseProvider = syncInventoryUseCaseProvider;
  }

  /**
   * Builds a new use case on every call. Whether the ten dependencies are fresh or shared objects
   * depends on the scope behind each provider, not on this method.
   */
  @Override
  public InitializeInventoryUseCase get() {
    // Arguments are passed by position, so this sequence must follow the parameter order of the
    // InitializeInventoryUseCase constructor exactly.
    return new InitializeInventoryUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        shopServiceProvider.get(),
        userServiceProvider.get(),
        preferenceServiceProvider.get(),
        paymentRepositoryProvider.get(),
        syncInventoryUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same ten providers;
   * it adds no caching and no checks.
   */
  public static InitializeInventoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider) {
    return new InitializeInventoryUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        shopServiceProvider,
        userServiceProvider,
        preferenceServiceProvider,
        paymentRepositoryProvider,
        syncInventoryUseCaseProvider);
  }
}
