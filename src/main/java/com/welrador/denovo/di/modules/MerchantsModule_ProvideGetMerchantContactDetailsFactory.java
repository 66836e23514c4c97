/*
 * Supplies the getMerchantContactDetails UseCase. It draws six dependencies from providers and
 * passes them to MerchantsModule.provideGetMerchantContactDetails. That method adds the module's
 * merchantId, contactId and contactType when it builds GetMerchantContactDetails. create wraps the
 * constructor, and the proxy method does the same call with resolved values. A null result is
 * rejected in both paths.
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

public final class MerchantsModule_ProvideGetMerchantContactDetailsFactory
    implements Factory<UseCase> {
  /**
   * This module should come from the three-argument constructor. Otherwise the built use case gets
   * contactId 0 and a null contactType.
   */
  private final MerchantsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMerchantsRepository> repositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * The user service comes last here and in the module method, after the logger. This is the
   * reverse of the loyalty details factory, where it precedes the logger.
   */
  private final Provider<IUserService> userServiceProvider;

  public MerchantsModule_ProvideGetMerchantContactDetailsFactory(
      MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UseCase get() {
    // Providers are read in the module method's parameter order, ending with the logger and then
    // the user service. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetMerchantContactDetails(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            errorHandlerProvider.get(),
            loggerProvider.get(),
            userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is a static wrapper around the constructor and keeps the same seven-argument order.
   */
  public static MerchantsModule_ProvideGetMerchantContactDetailsFactory create(
      MerchantsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    return new MerchantsModule_ProvideGetMerchantContactDetailsFactory(
        module,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider,
        userServiceProvider);
  }

  /**
   * This method performs the provideGetMerchantContactDetails call directly on the given module
   * with plain values and applies the same null check as get().
   */
  public static UseCase proxyProvideGetMerchantContactDetails(
      MerchantsModule instance,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      IMerchantsRepository merchantsRepository,
      IErrorHandlerService errorHandlerService,
      ILoggerService loggerService,
      IUserService userService) {
    return Preconditions.checkNotNull(
        instance.provideGetMerchantContactDetails(
            threadExecutor,
            postExecutionThread,
            merchantsRepository,
            errorHandlerService,
            loggerService,
            userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
