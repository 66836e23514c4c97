/*
 * Supplies the UseCase that MerchantsModule binds under the name getMerchantContactList. On each
 * get() it draws the executor, post-execution thread, repository, error handler and logger from
 * their providers. It then calls provideGetContactList, which builds a GetMerchantContactList
 * using the module's merchantId. create wraps the constructor, and the proxy method makes the same
 * call with ready values. A null result is rejected.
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

public final class MerchantsModule_ProvideGetContactListFactory implements Factory<UseCase> {
  /**
   * The merchantId stored in this module selects whose contacts the built use case lists.
   */
  private final MerchantsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public MerchantsModule_ProvideGetContactListFactory(
      MerchantsModule module,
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

  @Override
  public UseCase get() {
    // The five providers are asked once each, in the module method's parameter order. A null
    // return from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetContactList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a static wrapper over the constructor with identical arguments; no provider is called
   * here.
   */
  public static MerchantsModule_ProvideGetContactListFactory create(
      MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {
    return new MerchantsModule_ProvideGetContactListFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider);
  }

  /**
   * This method calls provideGetContactList on the given module with already-resolved dependencies
   * and checks the result for null, just like get().
   */
  public static UseCase proxyProvideGetContactList(
      MerchantsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      IMerchantsRepository merchantsRepository,
      IErrorHandlerService errorHandlerService,
      ILoggerService loggerService) {
    return Preconditions.checkNotNull(
        instance.provideGetContactList(
            threadExecutor,
            postExecutionThread,
            merchantsRepository,
            errorHandlerService,
            loggerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
