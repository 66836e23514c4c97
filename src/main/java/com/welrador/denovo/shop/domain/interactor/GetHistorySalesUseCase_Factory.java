/*
 * Supplies GetHistorySalesUseCase instances to Dagger. It holds one Provider for each of the four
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

public final class GetHistorySalesUseCase_Factory implements Factory<GetHistorySalesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  /**
   * Only stores the Providers; no dependency is fetched until get runs.
   */
  public GetHistorySalesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
  }

  @Override
  public GetHistorySalesUseCase get() {
    // The values are passed in the constructor's order: executor, post-execution thread, error
    // handler, then repository.
    return new GetHistorySalesUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        webRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static GetHistorySalesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider) {
    return new GetHistorySalesUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        webRepositoryProvider);
  }
}
