/*
 * Supplies the message-details UseCase by resolving six dependencies from their providers and
 * passing them to MessagesModule.provideGetMessageDetails. The constructor, or create, stores the
 * module and the six providers. get() then takes one value from each provider and calls the module
 * method. proxyProvideGetMessageDetails makes the same call for callers that already hold the six
 * instances. Both paths reject a null result from the module.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory holds no result of its own, so each get() call asks every provider again and runs
 * the module method again.
 */
public final class MessagesModule_ProvideGetMessageDetailsFactory implements Factory<UseCase> {
  private final MessagesModule module;
  /**
   * There is one provider per parameter of provideGetMessageDetails, kept in the same order as
   * that method's parameter list.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IMessagesRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public MessagesModule_ProvideGetMessageDetailsFactory(MessagesModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMessagesRepository> repositoryProvider,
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
    // Java evaluates arguments left to right, so the providers are resolved in that order. If the
    // module returns null, checkNotNull throws a NullPointerException with the message below, so
    // null never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideGetMessageDetails(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), userServiceProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a static alias for the constructor, and its arguments must be given in the
   * constructor's order.
   */
  public static MessagesModule_ProvideGetMessageDetailsFactory create(MessagesModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMessagesRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new MessagesModule_ProvideGetMessageDetailsFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, userServiceProvider, loggerProvider);
  }

  /**
   * This path skips the providers: it takes dependencies that are already built, calls the module
   * method once and applies the same null check as get().
   */
  public static UseCase proxyProvideGetMessageDetails(MessagesModule instance,
      ThreadExecutor threadExecution, PostExecutionThread postExecutionThread,
      IMessagesRepository repository, IErrorHandlerService errorHandlerService,
      IUserService userService, ILoggerService loggerService) {
    return Preconditions.checkNotNull(
        instance.provideGetMessageDetails(threadExecution, postExecutionThread, repository, errorHandlerService, userService, loggerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
