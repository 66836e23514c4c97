/*
 * Supplies the save-location UseCase by keeping a LocationsModule and one Provider for each of the
 * five dependencies. On every get() it pulls a value from each provider and passes them to
 * LocationsModule.provideSaveLocation. The static create method only wraps the constructor. The
 * static proxy method makes the same module call when the caller already holds the dependencies.
 * Both paths reject a null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationsModule_ProvideSaveLocationFactory implements Factory<UseCase> {
  /**
   * The module's provideSaveLocation does the actual construction. This class only gathers that
   * method's arguments and checks what comes back.
   */
  private final LocationsModule module;

  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILoggerService> loggerProvider;

  public LocationsModule_ProvideSaveLocationFactory(
      LocationsModule module,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    // The constructor stores references only and calls no provider, so nothing is resolved until
    // get() runs.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UseCase get() {
    // Each call asks every provider once, in the order of the module method's parameters. Whether
    // the same UseCase comes back twice depends on the providers and the module, not on this
    // method. If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSaveLocation(
            repositoryProvider.get(),
            errorHandlerServiceProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationsModule_ProvideSaveLocationFactory create(
      LocationsModule module,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    return new LocationsModule_ProvideSaveLocationFactory(
        module,
        repositoryProvider,
        errorHandlerServiceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loggerProvider);
  }

  /**
   * This does the same work as get() with plain values instead of Provider wrappers. It calls
   * provideSaveLocation on the given instance and applies the same null check.
   */
  public static UseCase proxyProvideSaveLocation(
      LocationsModule instance,
      ILocationsRepository repository,
      IErrorHandlerService errorHandlerService,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ILoggerService logger) {
    return Preconditions.checkNotNull(
        instance.provideSaveLocation(
            repository, errorHandlerService, threadExecutor, postExecutionThread, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
