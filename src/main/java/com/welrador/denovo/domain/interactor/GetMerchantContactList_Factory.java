/*
 * Dagger factory that creates a new GetMerchantContactList on every get call from six providers.
 * The merchant id comes from an Integer provider and is unboxed to the int constructor parameter,
 * so a null value throws NullPointerException in get. create is a static entry point that forwards
 * the same providers, in the same order, to the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantContactList_Factory implements Factory<GetMerchantContactList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Yields the merchant id as an Integer; it is unboxed on each get call.
   */
  private final Provider<Integer> merchantIdProvider;
  private final Provider<IMerchantsRepository> repositoryProvider;
  private final Provider<IErrorHandlerService> errorHandlerProvider;
  private final Provider<ILoggerService> loggerProvider;

  public GetMerchantContactList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> merchantIdProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.merchantIdProvider = merchantIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMerchantContactList get() {
    // The arguments follow the constructor order: executor, post-execution thread, merchant id,
    // repository, error handler, logger. Every type differs, so a reordering fails to compile.
    return new GetMerchantContactList(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        merchantIdProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only forwards to the constructor; keep it, the constructor, the fields and get in step when
   * dependencies change.
   */
  public static GetMerchantContactList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> merchantIdProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetMerchantContactList_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        merchantIdProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider);
  }
}
