/*
 * Supplies GetInventoriesUseCase instances to Dagger. It holds one Provider for each of the four
 * constructor arguments. Each get call pulls a value from every Provider and builds a new use
 * case. The static create method wraps the same Providers in a new factory without calling them.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoriesUseCase_Factory implements Factory<GetInventoriesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  /**
   * Only stores the Providers; none is asked for a value here.
   */
  public GetInventoriesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInventoriesUseCase get() {
    // Arguments follow the constructor's order; this factory keeps no instance between calls.
    return new GetInventoriesUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static GetInventoriesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider) {
    return new GetInventoriesUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider);
  }
}
