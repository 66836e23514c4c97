/*
 * Assembles the IErrorHandlerService registered under @Named("Inventory") by calling
 * ServiceModule.provideInventoryErrorHandlerService. The six providers (session service, logger,
 * preferences, auth repository, thread executor, post-execution thread) are only stored at
 * construction and resolved together on each get() call. The dependency list matches the
 * unqualified error-handler factory exactly; only the module method differs, and so the concrete
 * class that comes back. A null result throws NullPointerException.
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

public final class ServiceModule_ProvideInventoryErrorHandlerServiceFactory
    implements Factory<IErrorHandlerService> {
  private final ServiceModule module;

  /**
   * Requests the concrete SessionService, as the inventory module method does, so it shares the
   * key with the unqualified error handler's factory.
   */
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Last of the six dependencies; the constructor, create, get() and the proxy all list them in
   * this same order.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ServiceModule_ProvideInventoryErrorHandlerServiceFactory(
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
   * The values are resolved in field order and passed positionally. Swapping two arguments of the
   * same type would compile but hand the handler the wrong dependency.
   */
  @Override
  public IErrorHandlerService get() {
    return Preconditions.checkNotNull(
        module.provideInventoryErrorHandlerService(
            sessionServiceProvider.get(),
            loggerServiceProvider.get(),
            preferenceServiceProvider.get(),
            authRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it neither resolves nor validates the providers.
   */
  public static ServiceModule_ProvideInventoryErrorHandlerServiceFactory create(
      ServiceModule module,
      Provider<SessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ServiceModule_ProvideInventoryErrorHandlerServiceFactory(
        module,
        sessionServiceProvider,
        loggerServiceProvider,
        preferenceServiceProvider,
        authRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * For a caller that already holds all six values. It calls the Inventory module method directly
   * and enforces the same non-null rule as get().
   */
  public static IErrorHandlerService proxyProvideInventoryErrorHandlerService(
      ServiceModule instance,
      SessionService sessionService,
      ILoggerService loggerService,
      IPreferenceService preferenceService,
      IAuthRepository authRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideInventoryErrorHandlerService(
            sessionService,
            loggerService,
            preferenceService,
            authRepository,
            threadExecutor,
            postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
