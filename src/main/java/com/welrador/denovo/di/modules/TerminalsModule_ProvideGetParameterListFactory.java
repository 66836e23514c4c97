/*
 * Supplies a UseCase<String> for the parameter list by calling
 * TerminalsModule.provideGetParameterList with dependencies fetched from six providers. Control
 * runs from create() or the constructor, which only store references, to get(). get() resolves
 * every provider on each call and fails fast if the module returns null.
 * proxyProvideGetParameterList reaches the same module method when the caller already holds the
 * dependency objects. No result is cached here.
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
 * The String type argument is fixed here, so callers receive a use case that takes a String input
 * without a cast.
 */
public final class TerminalsModule_ProvideGetParameterListFactory
    implements Factory<UseCase<String>> {
  /**
   * The module whose provideGetParameterList does the real construction; it is held for the
   * factory's lifetime.
   */
  private final TerminalsModule module;

  /**
   * The provider fields are only dereferenced in get(); none are called during construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Assigns each argument to its field as given, with no null checks. A missing provider is
   * noticed only when get() calls it.
   */
  public TerminalsModule_ProvideGetParameterListFactory(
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
  public UseCase<String> get() {
    // The six providers are called in parameter order, because the module method takes them
    // positionally. Swapping two providers of different types would not compile, so the order is
    // also fixed by the types. A null return from the module becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetParameterList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience constructor wrapper; it behaves exactly like calling new with the same arguments.
   */
  public static TerminalsModule_ProvideGetParameterListFactory create(
      TerminalsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TerminalsModule_ProvideGetParameterListFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /**
   * Proxies {@link TerminalsModule#provideGetParameterList( ThreadExecutor, PostExecutionThread, ITerminalRepository, IErrorHandlerService, IUserService, ILoggerService)}.
   */
  public static UseCase<String> proxyProvideGetParameterList(
      TerminalsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ITerminalRepository repository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService logger) {
    // Bypasses the providers entirely: the given objects go straight to the module method, under
    // the same non-null rule as get().
    return Preconditions.checkNotNull(
        instance.provideGetParameterList(
            threadExecutor, postExecutionThread, repository, errorHandlerService, userService, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
