/*
 * Supplies PrepareNewMerchant instances to Dagger by holding a javax.inject Provider for each of
 * the six constructor dependencies. Construction, whether through the public constructor or the
 * static create method, only stores the providers. Each get call pulls fresh values from every
 * provider and feeds them positionally into a new PrepareNewMerchant, so the factory itself keeps
 * no use case between calls. Whether the use cases share a repository or service depends entirely
 * on how each Provider was bound.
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

public final class PrepareNewMerchant_Factory implements Factory<PrepareNewMerchant> {
  /**
   * Provider fields are kept exactly as passed in; they are not null-checked, so a null provider
   * only fails when get dereferences it.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  public PrepareNewMerchant_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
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
  public PrepareNewMerchant get() {
    return new PrepareNewMerchant(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        merchantsRepositoryProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        errorHandlerServiceProvider.get());
  }

  /**
   * Static shortcut that returns a new factory around the same providers, with no validation of
   * its own.
   */
  public static PrepareNewMerchant_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider) {
    return new PrepareNewMerchant_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        merchantsRepositoryProvider,
        userServiceProvider,
        loggerProvider,
        errorHandlerServiceProvider);
  }
}
