/*
 * Turns LocationsModule.provideGetLocationAddress into a Factory of UseCase, holding one Provider
 * per module argument. get() pulls the repository, error handler, logger, thread executor and
 * post-execution thread, in that order, and hands them to the module, which adds its own stored
 * location id. The static proxy takes the same five values directly. Either way, a null result
 * becomes a NullPointerException.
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

public final class LocationsModule_ProvideGetLocationAddressFactory implements Factory<UseCase> {
  /**
   * Kept so that get() reaches the location id captured when the module was constructed.
   */
  private final LocationsModule module;

  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Argument order follows the module method's parameter list, which puts the logger before the
   * thread executor, unlike the details factory.
   */
  public LocationsModule_ProvideGetLocationAddressFactory(LocationsModule module,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.loggerProvider = loggerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetLocationAddress(repositoryProvider.get(), errorHandlerServiceProvider.get(), loggerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationsModule_ProvideGetLocationAddressFactory create(LocationsModule module,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ILoggerService> loggerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LocationsModule_ProvideGetLocationAddressFactory(module, repositoryProvider, errorHandlerServiceProvider, loggerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UseCase proxyProvideGetLocationAddress(LocationsModule instance,
      ILocationsRepository repository, IErrorHandlerService errorHandlerService,
      ILoggerService logger, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return Preconditions.checkNotNull(
        instance.provideGetLocationAddress(repository, errorHandlerService, logger, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
