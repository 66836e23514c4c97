/*
 * Supplies GetCountShopCartItemUseCase instances to Dagger. It holds one Provider per constructor
 * argument of the use case, six in all. Each get call pulls a value from every Provider and passes
 * them, in the constructor's order, to a new use case. The static create method builds the factory
 * from the same Providers without calling any of them.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountShopCartItemUseCase_Factory implements Factory<GetCountShopCartItemUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Only keeps the Providers; none is asked for a value until get runs.
   */
  public GetCountShopCartItemUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetCountShopCartItemUseCase get() {
    // A new use case is built on every call; whether the repositories and user service are shared
    // between calls depends only on their Providers.
    return new GetCountShopCartItemUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        cartRepositoryProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point taking the Providers in the same
   * order.
   */
  public static GetCountShopCartItemUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> repositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    return new GetCountShopCartItemUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        cartRepositoryProvider,
        userServiceProvider);
  }
}
