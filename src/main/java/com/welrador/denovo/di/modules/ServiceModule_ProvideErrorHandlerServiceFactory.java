/*
 * Assembles the unqualified IErrorHandlerService. The factory stores six providers: session
 * service, logger, preferences, auth repository, thread executor and post-execution thread. get()
 * resolves all six and passes them, in the exact parameter order of
 * ServiceModule.provideErrorHandlerService, to that method. Nothing is resolved at construction,
 * so a failure in any dependency surfaces from get(). A null result is rejected with
 * NullPointerException. ServiceModule_ProvideInventoryErrorHandlerServiceFactory has the same
 * shape but calls the @Named("Inventory") method instead.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideErrorHandlerServiceFactory
    implements Factory<IErrorHandlerService> {
  private final ServiceModule module;

  /**
   * Typed to the concrete SessionService, matching the module method's parameter; it is a
   * different key from ISessionService.
   */
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  /**
   * The thread executor and the post-execution thread are passed straight to the handler. The
   * handler presumably does its work on the first and delivers results on the second, though that
   * is only a guess from the names.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ServiceModule_ProvideErrorHandlerServiceFactory(
      ServiceModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.sessionServiceProvider = sessionServiceProvider;
    this.loggerServiceProvider = loggerServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All six providers are read on every call. The values are passed positionally, so reordering
   * these arguments or the module's parameters would mismatch them wherever two share a type, and
   * otherwise fails to compile.
   */
  @Override
  public IErrorHandlerService get() {
    return Preconditions.checkNotNull(
        module.provideErrorHandlerService(
            sessionServiceProvider.get(),
            loggerServiceProvider.get(),
            preferenceServiceProvider.get(),
            authRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; its argument order must match the constructor's exactly.
   */
  public static ServiceModule_ProvideErrorHandlerServiceFactory create(
      ServiceModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ServiceModule_ProvideErrorHandlerServiceFactory(
        module,
        sessionServiceProvider,
        loggerServiceProvider,
        preferenceServiceProvider,
        authRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers for a caller that already holds all six dependencies; it keeps the same
   * order and null check as get().
   */
  public static IErrorHandlerService proxyProvideErrorHandlerService(
      ServiceModule instance,
      SessionService sessionService,
      ILoggerService loggerService,
      IPreferenceService preferenceService,
      IAuthRepository authRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideErrorHandlerService(
            sessionService,
            loggerService,
            preferenceService,
            authRepository,
            threadExecutor,
            postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
