/*
 * Builds CheckOperatorPasswordUseCase instances from five Dagger providers, one per constructor
 * parameter. The constructor or the static create method stores the providers, and each get() then
 * pulls one value from every provider and passes them in constructor order. No use case is cached,
 * so how often dependencies are shared depends entirely on the providers given.
 */
package com.welrador.denovo.data.shop.interactors;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOperatorPasswordUseCase_Factory implements Factory<CheckOperatorPasswordUseCase> {
  /**
   * Each provider is held unchanged for the factory's lifetime and is queried only inside get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The use case constructor asks for the "Inventory"-named error handler, but this field carries
   * no qualifier, so whoever builds the factory must pass the matching provider.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<IShopService> shopServiceProvider;

  public CheckOperatorPasswordUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  @Override
  public CheckOperatorPasswordUseCase get() {
    // Every call creates a new use case and calls get() on all five providers, in the same order
    // as the constructor parameters.
    return new CheckOperatorPasswordUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        shopRepositoryProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Static shorthand that only forwards its arguments to the constructor, in the same order.
   */
  public static CheckOperatorPasswordUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IShopService> shopServiceProvider) {
    return new CheckOperatorPasswordUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        shopRepositoryProvider,
        shopServiceProvider);
  }
}
