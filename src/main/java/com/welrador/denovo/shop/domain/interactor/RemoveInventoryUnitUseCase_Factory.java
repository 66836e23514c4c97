/*
 * Supplies RemoveInventoryUnitUseCase instances to Dagger. It holds a Provider for each of the
 * five constructor dependencies and resolves them all on every get() call. The constructor and the
 * static create method store the providers without calling them, so no dependency is touched until
 * get().
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, and so a Provider, this object can be injected where a Provider of the
 * unit-removal use case is needed. Each get() returns a new instance.
 */
public final class RemoveInventoryUnitUseCase_Factory implements Factory<RemoveInventoryUnitUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  /**
   * Stores the five providers only. Resolution is deferred to get().
   */
  public RemoveInventoryUnitUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveInventoryUnitUseCase get() {
    // Arguments are evaluated left to right in constructor order. A throwing provider stops the
    // remaining calls, and no use case is built.
    return new RemoveInventoryUnitUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        cartRepositoryProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static RemoveInventoryUnitUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider) {
    return new RemoveInventoryUnitUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        cartRepositoryProvider);
  }
}
