/*
 * Builds InventoryErrorHandlerService through Dagger's Factory interface. It holds one provider
 * per constructor dependency and resolves all six on each get() call. Every call therefore yields
 * a new service, wired with whatever instances the providers return at that moment.
 */
package com.welrador.denovo.data.shop;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryErrorHandlerService_Factory
        implements Factory<InventoryErrorHandlerService> {
  /**
   * Providers are kept instead of resolved values; nothing is fetched from them until get() runs.
   */
  private final Provider<ISessionService> sessionServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the six providers in the same order in which the service constructor declares its
   * parameters.
   */
  public InventoryErrorHandlerService_Factory(
      Provider<ISessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.loggerProvider = loggerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public InventoryErrorHandlerService get() {
    // Arguments follow the service constructor order: session, logger, preferences, auth
    // repository, thread executor, post-execution thread. All six types differ, so a misordered
    // argument fails to compile rather than wiring the wrong dependency.
    return new InventoryErrorHandlerService(
        sessionServiceProvider.get(),
        loggerProvider.get(),
        preferenceServiceProvider.get(),
        authRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static creator with the same parameter order as the constructor; like the constructor, it
   * resolves none of the providers.
   */
  public static InventoryErrorHandlerService_Factory create(
      Provider<ISessionService> sessionServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InventoryErrorHandlerService_Factory(
        sessionServiceProvider,
        loggerProvider,
        preferenceServiceProvider,
        authRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
