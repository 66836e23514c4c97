/*
 * Supplies the use case that saves terminal parameters, typed to take a List<TerminalParameter>.
 * get() pulls six dependencies from their providers and passes them to
 * TerminalsModule.provideSaveParameterList, throwing if the module returns null. create() and the
 * constructor only hold references. proxyProvideSaveParameterList calls the same module method
 * with dependencies already resolved by the caller. No use case is cached by the factory.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * The List<TerminalParameter> type argument fixes the input that callers pass when running the
 * returned use case.
 */
public final class TerminalsModule_ProvideSaveParameterListFactory
    implements Factory<UseCase<List<TerminalParameter>>> {
  /**
   * The module that builds the save use case; the factory only collects the six arguments.
   */
  private final TerminalsModule module;

  /**
   * Providers stay unresolved until get(), so building this factory has no side effects on the
   * dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Stores each argument unchanged; nothing is validated, so a null provider surfaces only on the
   * first get().
   */
  public TerminalsModule_ProvideSaveParameterListFactory(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UseCase<List<TerminalParameter>> get() {
    // Arguments are evaluated left to right, so the providers are asked from the thread executor
    // through to the logger. Their positions must match provideSaveParameterList's parameter list.
    // If the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below rather than passing null on to the caller.
    return Preconditions.checkNotNull(
        module.provideSaveParameterList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that forwards every argument to the constructor unchanged.
   */
  public static TerminalsModule_ProvideSaveParameterListFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TerminalsModule_ProvideSaveParameterListFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /** Proxies {@link TerminalsModule#provideSaveParameterList( ThreadExecutor, PostExecutionThread, ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService)}. */
  public static UseCase<List<TerminalParameter>> proxyProvideSaveParameterList(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository repository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService logger) {
    // Same non-null rule as get(), with the dependencies taken from the caller instead of from
    // providers.
    return Preconditions.checkNotNull(
        instance.provideSaveParameterList(
            threadExecutor, postExecutionThread, repository, errorHandlerService, userService, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
