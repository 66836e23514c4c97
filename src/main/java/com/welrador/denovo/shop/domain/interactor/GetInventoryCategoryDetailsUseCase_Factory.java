/*
 * Builds GetInventoryCategoryDetailsUseCase instances for Dagger from four providers. The
 * constructor or the static create method stores the providers. Each call to get pulls one value
 * from every provider and passes them to the use case constructor in a fixed order: thread
 * executor, post-execution thread, error handler, repository.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryCategoryDetailsUseCase_Factory implements Factory<GetInventoryCategoryDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  public GetInventoryCategoryDetailsUseCase_Factory(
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
  public GetInventoryCategoryDetailsUseCase get() {
    // A new use case is made on every call. Whether the dependencies are shared between those
    // instances depends only on how each provider's binding is scoped, since a Provider may hand
    // back the same object or a fresh one.
    return new GetInventoryCategoryDetailsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks, so a null provider only surfaces as an
   * exception when get runs and calls it.
   */
  public static GetInventoryCategoryDetailsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider) {
    return new GetInventoryCategoryDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, repositoryProvider);
  }
}
