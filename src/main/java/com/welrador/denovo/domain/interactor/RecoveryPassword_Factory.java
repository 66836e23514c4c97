/*
 * Creates RecoveryPassword use cases for Dagger from four javax.inject Providers. Unlike the other
 * use case factories, the auth repository provider comes first, matching RecoveryPassword's
 * constructor. Each get call resolves all four providers and builds a new use case, with no
 * caching in between.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryPassword_Factory implements Factory<RecoveryPassword> {
  /**
   * Providers are stored as given; a null one fails only when get calls it.
   */
  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILoggerService> loggerProvider;

  public RecoveryPassword_Factory(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecoveryPassword get() {
    return new RecoveryPassword(
        authRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        loggerProvider.get());
  }

  /**
   * Same as the constructor; no checks are added.
   */
  public static RecoveryPassword_Factory create(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    return new RecoveryPassword_Factory(
        authRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loggerProvider);
  }
}
