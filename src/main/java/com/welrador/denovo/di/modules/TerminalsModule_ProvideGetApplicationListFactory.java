/*
 * Supplies the getApplicationList UseCase. It reads one value from each of six providers and
 * passes them, in parameter order, to TerminalsModule.provideGetApplicationList, which adds the
 * module's own tpn. The static create method assembles the factory from a module and the six
 * providers. The static proxy method calls the module with values supplied directly. Both paths
 * refuse a null result.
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

public final class TerminalsModule_ProvideGetApplicationListFactory implements Factory<UseCase> {
  /**
   * The module supplies tpn, so which module instance is held here decides the tpn every built use
   * case receives.
   */
  private final TerminalsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Passed third to the module method, as its terminal repository argument.
   */
  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public TerminalsModule_ProvideGetApplicationListFactory(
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
    // The six providers are read left to right in this order on every get, and a new
    // GetApplicationList is built each time. This class keeps no instance, so any reuse within the
    // fragment scope has to come from whatever holds this factory. A null result fails the check.
    return Preconditions.checkNotNull(
        module.provideGetApplicationList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so no provider is read until get runs.
   */
  public static TerminalsModule_ProvideGetApplicationListFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TerminalsModule_ProvideGetApplicationListFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /**
   * Proxies {@link TerminalsModule#provideGetApplicationList(ThreadExecutor, PostExecutionThread,
   * ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService)}.
   */
  public static UseCase proxyProvideGetApplicationList(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository terminalRepository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService loggerService) {
    // Uses the tpn of the module instance passed here, which need not be the module held by any
    // factory, and applies the same null check.
    return Preconditions.checkNotNull(
        instance.provideGetApplicationList(
            threadExecutor,
            postExecutionThread,
            terminalRepository,
            errorHandlerService,
            userService,
            loggerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
