/*
 * Builds GetTerminalDetails for Dagger. It keeps one Provider for each constructor argument, and
 * each get() asks every provider for a fresh value and passes them in constructor order. The
 * static create is a shorthand for the constructor. Since get() calls the providers each time,
 * whether two instances share a repository or service depends on how those providers scope their
 * values.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTerminalDetails_Factory implements Factory<GetTerminalDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the terminal number. Each new GetTerminalDetails is bound to whatever string this
   * provider returns at the moment get() runs.
   */
  private final Provider<String> tpnProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   */
  public GetTerminalDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tpnProvider = tpnProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
  }

  @Override
  public GetTerminalDetails get() {
    // The argument order must match the GetTerminalDetails constructor: the two executors, then
    // tpn, the terminal repository, error handler, user service, logger and merchants repository.
    return new GetTerminalDetails(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tpnProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        merchantsRepositoryProvider.get());
  }

  /**
   * Same as the constructor; gives callers a static entry point that takes the eight providers in
   * the same order.
   */
  public static GetTerminalDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> tpnProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    return new GetTerminalDetails_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        tpnProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider,
        merchantsRepositoryProvider);
  }
}
