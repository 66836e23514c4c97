/*
 * Supplies Dagger with the UseCase<Boolean> that MerchantsModule.provideGetMerchantDetails builds.
 * The constructor and the static create only store the module and five providers. Each get() then
 * takes one value from every provider and passes them in the module method's parameter order:
 * thread executor, post-execution thread, repository, error handler, logger. The static proxy
 * makes the same call with values the caller already holds. Both paths turn a null result into a
 * NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideGetMerchantDetailsFactory implements Factory<UseCase<Boolean>> {
  private final MerchantsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public MerchantsModule_ProvideGetMerchantDetailsFactory(MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Keeps no result, so each call resolves the five providers again and returns whatever the
   * module method yields for that call. If the module returns null, Preconditions.checkNotNull
   * throws with the shown message.
   */
  @Override
  public UseCase<Boolean> get() {
    return Preconditions.checkNotNull(
        module.provideGetMerchantDetails(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), errorHandlerProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, and the providers are stored without being called, so no
   * dependency is resolved until get().
   */
  public static MerchantsModule_ProvideGetMerchantDetailsFactory create(MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new MerchantsModule_ProvideGetMerchantDetailsFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, errorHandlerProvider, loggerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers and applies the same null rule as get().
   */
  public static UseCase<Boolean> proxyProvideGetMerchantDetails(MerchantsModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      IMerchantsRepository repository, IErrorHandlerService errorHandler, ILoggerService logger) {
    return Preconditions.checkNotNull(
        instance.provideGetMerchantDetails(threadExecutor, postExecutionThread, repository, errorHandler, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
