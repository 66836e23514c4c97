/*
 * Dagger factory for PrepareNewContact. It stores providers for the executor, post-execution
 * thread, merchants repository, user service, logger and error handler service, and on every get()
 * resolves all six and builds a new PrepareNewContact. Neither the constructor nor create calls a
 * provider, so dependency lookup waits until an instance is requested.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareNewContact_Factory implements Factory<PrepareNewContact> {
  /**
   * All six provider fields are final and are set once by the constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  /**
   * Stores each provider as given, without calling it.
   */
  public PrepareNewContact_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
  }

  @Override
  public PrepareNewContact get() {
    // Arguments are passed by position in the order of the PrepareNewContact constructor. Each
    // get() calls every provider once, so two calls yield two separate use case objects.
    return new PrepareNewContact(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        merchantsRepositoryProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        errorHandlerServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PrepareNewContact_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider) {
    return new PrepareNewContact_Factory(threadExecutorProvider, postExecutionThreadProvider, merchantsRepositoryProvider, userServiceProvider, loggerProvider, errorHandlerServiceProvider);
  }
}
