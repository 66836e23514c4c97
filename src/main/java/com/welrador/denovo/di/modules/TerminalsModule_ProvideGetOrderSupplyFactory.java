/*
 * Supplies the order-supply use case through Dagger's Factory interface. get() resolves six
 * dependencies from their providers and hands them to TerminalsModule.provideGetOrderSupply, and
 * it rejects a null result. create() builds the factory from the module and the providers.
 * proxyProvideGetOrderSupply calls the same module method with objects that are already resolved.
 * The factory keeps nothing between calls, so any reuse of the use case depends on the module or
 * on scoping outside this class.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is declared with the raw UseCase type, so it does not fix the use case's input type.
 */
public final class TerminalsModule_ProvideGetOrderSupplyFactory implements Factory<UseCase> {
  /**
   * This module's provideGetOrderSupply builds the use case; the factory only gathers its
   * arguments.
   */
  private final TerminalsModule module;

  /**
   * Each provider field is read only inside get(), so building the factory resolves nothing.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Stores the module and providers without checking them, so a null provider only fails, with a
   * NullPointerException, on the first get().
   */
  public TerminalsModule_ProvideGetOrderSupplyFactory(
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
  public UseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: thread
    // executor, post-execution thread, repository, error handler, user service, logger. The order
    // must match the module method's parameters. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetOrderSupply(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor and does no extra work or validation.
   */
  public static TerminalsModule_ProvideGetOrderSupplyFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TerminalsModule_ProvideGetOrderSupplyFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /** Proxies {@link TerminalsModule#provideGetOrderSupply( ThreadExecutor, PostExecutionThread, ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService)}. */
  public static UseCase proxyProvideGetOrderSupply(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository repository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService logger) {
    // Same null check as get(), but the caller passes the dependencies in directly, so no provider
    // is called.
    return Preconditions.checkNotNull(
        instance.provideGetOrderSupply(
            threadExecutor, postExecutionThread, repository, errorHandlerService, userService, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
