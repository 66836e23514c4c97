/*
 * Builds GetLoyaltyDetails instances for Dagger from seven providers kept since construction. Each
 * get call resolves the providers and passes the values to a new GetLoyaltyDetails. The order is
 * thread executor, post-execution thread, tpn, phone, repository, error handler, user service,
 * logger. Both String parameters come from the single phoneAndTpnProvider.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyDetails_Factory implements Factory<GetLoyaltyDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The only source of String values here; it supplies both the tpn and the phone argument.
   */
  private final Provider<String> phoneAndTpnProvider;

  private final Provider<ILoyaltyRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Stores the providers without calling any, so no lookup happens until get.
   */
  public GetLoyaltyDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> phoneAndTpnProvider,
      Provider<ILoyaltyRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.phoneAndTpnProvider = phoneAndTpnProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetLoyaltyDetails get() {
    // phoneAndTpnProvider.get() is called twice, first for tpn and then for phone. Each argument
    // receives whatever the provider returns on that call, so a provider that always returns the
    // same String makes both values equal.
    return new GetLoyaltyDetails(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        phoneAndTpnProvider.get(),
        phoneAndTpnProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the seven providers in the same order.
   */
  public static GetLoyaltyDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> phoneAndTpnProvider,
      Provider<ILoyaltyRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new GetLoyaltyDetails_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        phoneAndTpnProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }
}
