/*
 * Supplies the service-list use case by feeding six provider-resolved dependencies into
 * TerminalsModule.provideGetServiceList. The constructor and create() only store the module and
 * providers. get() resolves them on every call and enforces a non-null result.
 * proxyProvideGetServiceList offers the same module call with dependencies the caller already has.
 * The factory itself never caches the use case it returns.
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
 * Typed with the raw UseCase, so the input type of the returned use case is left open here.
 */
public final class TerminalsModule_ProvideGetServiceListFactory implements Factory<UseCase> {
  /**
   * The module instance that builds the use case; the factory only supplies its arguments.
   */
  private final TerminalsModule module;

  /**
   * Providers are kept unresolved and are called afresh on each get(), not when the factory is
   * built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Only copies references; a null module or provider is not detected until get() runs.
   */
  public TerminalsModule_ProvideGetServiceListFactory(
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
    // The arguments are evaluated left to right, so the thread executor provider is asked first
    // and the logger provider last. Their positions must line up with provideGetServiceList's
    // parameters. A null result from the module is turned into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGetServiceList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that simply forwards all seven arguments to the constructor.
   */
  public static TerminalsModule_ProvideGetServiceListFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TerminalsModule_ProvideGetServiceListFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /** Proxies {@link TerminalsModule#provideGetServiceList( ThreadExecutor, PostExecutionThread, ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService)}. */
  public static UseCase proxyProvideGetServiceList(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository repository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService logger) {
    // Applies the same non-null rule as get(), but takes the dependencies directly instead of
    // asking providers for them.
    return Preconditions.checkNotNull(
        instance.provideGetServiceList(
            threadExecutor, postExecutionThread, repository, errorHandlerService, userService, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
