/*
 * Supplies the use case that sends a supply order, typed to take a List<SupplyOrderItem>. get()
 * resolves six dependencies from their providers on every call and hands them to
 * TerminalsModule.provideSendOrderSupply, rejecting a null result. The constructor and create()
 * only record references. proxyProvideSendOrderSupply calls the module directly with dependencies
 * the caller already has. The factory holds no result between calls.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Fixing List<SupplyOrderItem> as the type argument lets callers pass the order items without a
 * cast.
 */
public final class TerminalsModule_ProvideSendOrderSupplyFactory
    implements Factory<UseCase<List<SupplyOrderItem>>> {
  /**
   * The module instance whose provideSendOrderSupply performs the construction.
   */
  private final TerminalsModule module;

  /**
   * Each provider is called only inside get(), and is called again on every call, never at
   * construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Assigns the arguments to fields without checks, so a null dependency source is only noticed
   * when get() calls it.
   */
  public TerminalsModule_ProvideSendOrderSupplyFactory(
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
  public UseCase<List<SupplyOrderItem>> get() {
    // The providers are asked in left-to-right argument order, and that order must match the six
    // parameters of provideSendOrderSupply. Any provider that throws stops the call before the
    // module method runs. A null return from the module is converted into a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSendOrderSupply(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static TerminalsModule_ProvideSendOrderSupplyFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TerminalsModule_ProvideSendOrderSupplyFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /** Proxies {@link TerminalsModule#provideSendOrderSupply( ThreadExecutor, PostExecutionThread, ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService)}. */
  public static UseCase<List<SupplyOrderItem>> proxyProvideSendOrderSupply(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository repository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService logger) {
    // Uses the caller's objects directly rather than providers, and still rejects a null use case
    // from the module.
    return Preconditions.checkNotNull(
        instance.provideSendOrderSupply(
            threadExecutor,
            postExecutionThread,
            repository,
            errorHandlerService,
            userService,
            logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
