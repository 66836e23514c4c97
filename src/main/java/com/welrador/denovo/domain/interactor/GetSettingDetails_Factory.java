/*
 * Supplies GetSettingDetails instances to Dagger. It stores seven providers at construction. Each
 * get() resolves every provider and passes the values to a new GetSettingDetails in its exact
 * parameter order, which ends with the merchants repository after the logger. The static create
 * builds a factory without resolving anything.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSettingDetails_Factory implements Factory<GetSettingDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The user service provider is resolved on every get(), so each use case is tied to whatever
   * user service instance the provider returns at that moment.
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<IAccessService> accessServiceProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  /**
   * The merchants repository is the last constructor parameter, and this provider is passed last
   * in get() to match.
   */
  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  /**
   * Fields are assigned one to one from the parameters, with no null checks; a failing provider
   * surfaces only in get().
   */
  public GetSettingDetails_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IUserService> userServiceProvider, Provider<IAccessService> accessServiceProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<ILoggerService> loggerServiceProvider, Provider<IMerchantsRepository> merchantsRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userServiceProvider = userServiceProvider;
    this.accessServiceProvider = accessServiceProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.loggerServiceProvider = loggerServiceProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
  }

  @Override
  public GetSettingDetails get() {  
    // The order is: executor, post-execution thread, user service, access service, error handler,
    // logger, merchants repository. A new use case is built on each call, so callers never share
    // an instance through this factory.
    return new GetSettingDetails(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userServiceProvider.get(), accessServiceProvider.get(), errorHandlerServiceProvider.get(), loggerServiceProvider.get(), merchantsRepositoryProvider.get());
  }

  public static GetSettingDetails_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IUserService> userServiceProvider, Provider<IAccessService> accessServiceProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<ILoggerService> loggerServiceProvider, Provider<IMerchantsRepository> merchantsRepositoryProvider) {  
    // Returns a new factory over the given providers and requests no dependency.
    return new GetSettingDetails_Factory(threadExecutorProvider, postExecutionThreadProvider, userServiceProvider, accessServiceProvider, errorHandlerServiceProvider, loggerServiceProvider, merchantsRepositoryProvider);
  }
}
