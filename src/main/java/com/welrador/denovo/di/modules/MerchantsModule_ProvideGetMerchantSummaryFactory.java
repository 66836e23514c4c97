/*
 * Builds the merchant summary UseCase by calling MerchantsModule.provideGetMerchantSummary with
 * six dependencies. It has the same shape as the details factory but adds an IUserService provider
 * as the last argument. create stores the module and the providers without touching them, and
 * get() resolves all six at call time and hands them to the module. The static proxy does the same
 * with values already in hand. On both paths a null from the module method becomes a
 * NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared over the raw UseCase type, so this factory gives callers no type argument and checks
 * nothing about what the use case works on.
 */
public final class MerchantsModule_ProvideGetMerchantSummaryFactory implements Factory<UseCase> {
  private final MerchantsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Used only as the sixth argument, so it has to stay in the position the module method's
   * parameter list expects.
   */
  private final Provider<IUserService> userServiceProvider;

  public MerchantsModule_ProvideGetMerchantSummaryFactory(MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Java evaluates the six provider get() calls left to right before the module method runs. A
   * provider that throws stops the call before provideGetMerchantSummary is reached.
   */
  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetMerchantSummary(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), loggerProvider.get(), userServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideGetMerchantSummaryFactory create(MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider) {
    return new MerchantsModule_ProvideGetMerchantSummaryFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, loggerProvider, userServiceProvider);
  }

  /**
   * Same null rule as get(), with the caller supplying every dependency in the module method's
   * order, including the user service last.
   */
  public static UseCase proxyProvideGetMerchantSummary(MerchantsModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      IMerchantsRepository repository, IErrorHandlerService errorHandler, ILoggerService logger,
      IUserService userService) {
    return Preconditions.checkNotNull(
        instance.provideGetMerchantSummary(threadExecutor, postExecutionThread, repository, errorHandler, logger, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
