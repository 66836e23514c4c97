/*
 * Dagger factory that creates a new GetMerchantContactDetails on every get call from eight
 * providers. The two int parameters are filled from an Integer provider. A null from that provider
 * is unboxed and throws NullPointerException inside get. create is a static entry point that
 * forwards its providers, in order, to the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantContactDetails_Factory implements Factory<GetMerchantContactDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Typed Provider<Integer>; its values are unboxed when passed to the int constructor parameters.
   */
  private final Provider<Integer> contactIdAndMerchantIdProvider;
  private final Provider<ContactType> contactTypeProvider;
  private final Provider<IMerchantsRepository> repositoryProvider;
  private final Provider<IErrorHandlerService> errorHandlerProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<IUserService> userServiceProvider;

  public GetMerchantContactDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> contactIdAndMerchantIdProvider,
      Provider<ContactType> contactTypeProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contactIdAndMerchantIdProvider = contactIdAndMerchantIdProvider;
    this.contactTypeProvider = contactTypeProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetMerchantContactDetails get() {
    // The arguments follow the constructor order: executor, post-execution thread, the two ints,
    // contact type, repository, error handler, logger, user service. ILoggerService and
    // IUserService are distinct types, so swapping them fails to compile. Swapping the two ints
    // would still compile.
    return new GetMerchantContactDetails(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        contactIdAndMerchantIdProvider.get(),
        contactIdAndMerchantIdProvider.get(),
        contactTypeProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        loggerProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Does nothing beyond the constructor. A new dependency must be added here, to the constructor,
   * and to get.
   */
  public static GetMerchantContactDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Integer> contactIdAndMerchantIdProvider,
      Provider<ContactType> contactTypeProvider,
      Provider<IMerchantsRepository> repositoryProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider) {
    return new GetMerchantContactDetails_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        contactIdAndMerchantIdProvider,
        contactTypeProvider,
        repositoryProvider,
        errorHandlerProvider,
        loggerProvider,
        userServiceProvider);
  }
}
