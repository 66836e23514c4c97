/*
 * Dagger factory that creates a new GetMerchantDetails on every get call from six providers. The
 * merchant id comes from an Integer provider and is unboxed to the int constructor parameter, so a
 * null value throws NullPointerException in get. create is a static entry point that forwards the
 * same providers, in order, to the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantDetails_Factory implements Factory<GetMerchantDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Yields the merchant id as an Integer; it is read again on every get, so later instances may
   * get a different id.
   */
  private final Provider<Integer> merchantIdProvider;
  private final Provider<IMerchantsRepository> repositoryProvider;
  private final Provider<IErrorHandlerService> errorHandlerProvider;
  private final Provider<ILoggerService> loggerProvider;

  public GetMerchantDetails_Factory(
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
  public GetMerchantDetails get() {
    // The arguments follow the constructor order: executor, post-execution thread, merchant id,
    // repository, error handler, logger. Every type differs, so a reordering fails to compile.
    return new GetMerchantDetails(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        merchantIdProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only forwards to the constructor; any new dependency must be added here, to the constructor,
   * the fields and get.
   */
  public static GetMerchantDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> merchantIdProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetMerchantDetails_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        merchantIdProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider);
  }
}
