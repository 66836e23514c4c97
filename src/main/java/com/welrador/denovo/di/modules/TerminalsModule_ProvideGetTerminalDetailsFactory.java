/*
 * Supplies the terminal-details use case, which needs seven dependencies: the same six as its
 * sibling factories plus a merchants repository. get() resolves all seven providers on each call
 * and passes them to TerminalsModule.provideGetTerminalDetails, throwing if the module yields
 * null. create() and the constructor only record the module and providers.
 * proxyProvideGetTerminalDetails calls the module with objects already in hand. No instance is
 * held between calls.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared with the raw UseCase type, so no input type is fixed by this factory.
 */
public final class TerminalsModule_ProvideGetTerminalDetailsFactory implements Factory<UseCase> {
  /**
   * The module whose provideGetTerminalDetails builds the use case from the seven dependencies.
   */
  private final TerminalsModule module;

  /**
   * None of the providers is called until get(), so constructing the factory creates no
   * dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * The extra dependency that sets this factory apart; it is passed last to the module method.
   */
  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  /**
   * Copies all eight arguments into fields without checking them; a null one fails only when get()
   * uses it.
   */
  public TerminalsModule_ProvideGetTerminalDetailsFactory(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
  }

  @Override
  public UseCase get() {
    // The providers are asked in declaration order, ending with the merchants repository. This
    // order must match the module method's seven parameters, because they are passed by position.
    // For example, inserting the merchants repository before the logger would no longer line up
    // with provideGetTerminalDetails. A null return from the module raises a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideGetTerminalDetails(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get(),
            merchantsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor; it adds no behaviour of its own.
   */
  public static TerminalsModule_ProvideGetTerminalDetailsFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    return new TerminalsModule_ProvideGetTerminalDetailsFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider,
        merchantsRepositoryProvider);
  }

  /** Proxies {@link TerminalsModule#provideGetTerminalDetails( ThreadExecutor, PostExecutionThread, ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService, IMerchantsRepository)}. */
  public static UseCase proxyProvideGetTerminalDetails(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository repository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService logger,
      IMerchantsRepository merchantsRepository) {
    // Same null check as get(), with the seven dependencies supplied by the caller rather than
    // taken from providers.
    return Preconditions.checkNotNull(
        instance.provideGetTerminalDetails(
            threadExecutor,
            postExecutionThread,
            repository,
            errorHandlerService,
            userService,
            logger,
            merchantsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
