/*
 * Dagger-style factory for GetMerchantSummary that keeps seven providers, including one that
 * supplies the merchant id as an Integer. get() resolves every provider on each call and forwards
 * the values in the GetMerchantSummary constructor's parameter order. create is a static shortcut
 * for the constructor and resolves nothing itself.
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

public final class GetMerchantSummary_Factory implements Factory<GetMerchantSummary> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * get() auto-unboxes the Integer from this provider into the int merchantId parameter. A null
   * value makes get() throw a NullPointerException before any use case exists.
   */
  private final Provider<Integer> merchantIdProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * The parameter order mirrors the GetMerchantSummary constructor, which is what get() relies on
   * when it forwards the resolved values.
   */
  public GetMerchantSummary_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> merchantIdProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.merchantIdProvider = merchantIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetMerchantSummary get() {  
    // The providers are queried on every call, so the merchant id is read anew each time. If the
    // provider's value changes between two get() calls, the two use cases query different
    // merchants.
    return new GetMerchantSummary(threadExecutorProvider.get(), postExecutionThreadProvider.get(), merchantIdProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), loggerProvider.get(), userServiceProvider.get());
  }

  public static GetMerchantSummary_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> merchantIdProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {  
    // Only wraps the providers. Nothing is resolved until get() is called.
    return new GetMerchantSummary_Factory(threadExecutorProvider, postExecutionThreadProvider, merchantIdProvider, repositoryProvider, errorHandlerProvider, loggerProvider, userServiceProvider);
  }
}
