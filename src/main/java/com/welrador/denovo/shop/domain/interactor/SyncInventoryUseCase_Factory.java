/*
 * Dagger Factory that builds a SyncInventoryUseCase from nine providers, one for each constructor
 * dependency. The providers are stored by the constructor or by the static create method. Each get
 * call asks every provider for a value and passes the values in the constructor's parameter order,
 * so each call returns a new use case. Whether the dependencies themselves are shared between
 * those instances depends on the providers, not on this factory.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncInventoryUseCase_Factory implements Factory<SyncInventoryUseCase> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get is called,
   * not when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  /**
   * Has to yield the InventoryDB-qualified repository that the use case constructor asks for; the
   * Provider type itself carries no qualifier, so the binding is chosen by whoever creates this
   * factory.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  /**
   * Passed through to the use case like the rest, even though the use case's sync logic never
   * reads it.
   */
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  /**
   * Only stores the providers without calling them, so creating the factory triggers no dependency
   * lookups.
   */
  public SyncInventoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SyncInventoryUseCase get() {
    // Each provider is called once per get, in the order of the SyncInventoryUseCase constructor
    // parameters, and a fresh use case wraps the results.
    return new SyncInventoryUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        userServiceProvider.get(),
        preferenceServiceProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory over the same nine providers;
   * calling it twice gives two factories.
   */
  public static SyncInventoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new SyncInventoryUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        cartRepositoryProvider,
        userServiceProvider,
        preferenceServiceProvider,
        paymentRepositoryProvider);
  }
}
