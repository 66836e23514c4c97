/*
 * Dagger Factory that builds a new OpenTabUseCase on each get() call, resolving one instance from
 * each of seven providers and passing them to the use case constructor. The providers are stored
 * as given and no use case is cached here. Whether dependencies are shared between use cases
 * therefore depends on each Provider's own scope. create() is a static route to the same
 * constructor.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTabUseCase_Factory implements Factory<OpenTabUseCase> {
  /**
   * Providers are held unresolved; nothing is fetched from them until get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<IShopRepository> shopRepositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  public OpenTabUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public OpenTabUseCase get() {
    // Arguments follow the constructor's order: executor, post-execution thread, error handler,
    // shop service, shop repository, cart repository, user service. All seven providers are
    // resolved again on every call.
    return new OpenTabUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        shopServiceProvider.get(),
        shopRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same seven providers in the same order and
   * forwards them unchanged.
   */
  public static OpenTabUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IShopRepository> shopRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider) {
    return new OpenTabUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        shopServiceProvider,
        shopRepositoryProvider,
        cartRepositoryProvider,
        userServiceProvider);
  }
}
