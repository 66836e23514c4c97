/*
 * Supplies the getLoyaltyDetails UseCase by keeping a LoyaltiesModule and six Providers. On each
 * get() it draws one value from each provider and hands them to provideGetLoyaltyDetails. That
 * method combines them with the module's tpn and phone. The static create method wraps the
 * constructor, and the static proxy method performs the same call with ready-made values. A null
 * result is rejected in both paths.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltiesModule_ProvideGetLoyaltyDetailsFactory implements Factory<UseCase> {
  /**
   * The module carries the tpn and phone strings that end up in each GetLoyaltyDetails. A factory
   * built around a different module instance therefore yields use cases for different values.
   */
  private final LoyaltiesModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILoyaltyRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  /**
   * The user service is fifth in this factory and in the module method, after the error handler
   * and before the logger.
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public LoyaltiesModule_ProvideGetLoyaltyDetailsFactory(
      LoyaltiesModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoyaltyRepository> repositoryProvider,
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
    // Providers are queried in exactly the module method's parameter order: executor,
    // post-execution thread, repository, error handler, user service, logger. Reordering these
    // arguments would fail to compile, because all six types differ. A null from the module throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetLoyaltyDetails(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            userServiceProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a plain static wrapper around the constructor. It takes the same seven arguments in
   * the same order, and no provider is called here.
   */
  public static LoyaltiesModule_ProvideGetLoyaltyDetailsFactory create(
      LoyaltiesModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILoyaltyRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new LoyaltiesModule_ProvideGetLoyaltyDetailsFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        userServiceProvider,
        loggerProvider);
  }

  /**
   * This method makes the same provideGetLoyaltyDetails call as get(), but on an explicit module
   * instance with already-resolved dependencies, and applies the same null check.
   */
  public static UseCase proxyProvideGetLoyaltyDetails(
      LoyaltiesModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ILoyaltyRepository loyaltyRepository,
      IErrorHandlerService errorHandlerService,
      IUserService userService,
      ILoggerService loggerService) {
    return Preconditions.checkNotNull(
        instance.provideGetLoyaltyDetails(
            threadExecutor,
            postExecutionThread,
            loyaltyRepository,
            errorHandlerService,
            userService,
            loggerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
