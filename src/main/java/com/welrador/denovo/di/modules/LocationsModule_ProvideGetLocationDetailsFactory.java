/*
 * Turns LocationsModule.provideGetLocationDetails into a Factory of UseCase<Boolean>, holding one
 * Provider per module argument. get() pulls the repository, error handler, thread executor,
 * post-execution thread and logger, in that order, and the module combines them with its stored
 * location id into a GetLocationDetails. The static proxy makes the same call with ready values.
 * Both paths throw NullPointerException rather than return null.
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

/**
 * Typed as UseCase<Boolean> to match the module method, so it serves the generic binding key and
 * not the raw UseCase one.
 */
public final class LocationsModule_ProvideGetLocationDetailsFactory implements Factory<UseCase<Boolean>> {
  private final LocationsModule module;

  private final Provider<ILocationsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Parameter order mirrors provideGetLocationDetails, with the logger last.
   */
  public LocationsModule_ProvideGetLocationDetailsFactory(LocationsModule module,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    // The module reference supplies locationId, which is -1 when LocationsModule was built with
    // the no-argument constructor.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * No instance is kept here; every call fetches all five dependencies anew, and the module
   * constructs a new GetLocationDetails.
   */
  @Override
  public UseCase<Boolean> get() {
    return Preconditions.checkNotNull(
        module.provideGetLocationDetails(repositoryProvider.get(), errorHandlerServiceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationsModule_ProvideGetLocationDetailsFactory create(LocationsModule module,
      Provider<ILocationsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoggerService> loggerProvider) {
    return new LocationsModule_ProvideGetLocationDetailsFactory(module, repositoryProvider, errorHandlerServiceProvider, threadExecutorProvider, postExecutionThreadProvider, loggerProvider);
  }

  public static UseCase<Boolean> proxyProvideGetLocationDetails(LocationsModule instance,
      ILocationsRepository repository, IErrorHandlerService errorHandlerService,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ILoggerService logger) {
    return Preconditions.checkNotNull(
        instance.provideGetLocationDetails(repository, errorHandlerService, threadExecutor, postExecutionThread, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
