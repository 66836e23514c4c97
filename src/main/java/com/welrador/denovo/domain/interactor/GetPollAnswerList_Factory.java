/*
 * Builds GetPollAnswerList use cases for Dagger from six stored providers, one per constructor
 * parameter, in the same order. Construction and create() only store the providers; each get()
 * call resolves them all and returns a new instance.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPollRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPollAnswerList_Factory implements Factory<GetPollAnswerList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPollRepository> pollRepositoryProvider;

  /**
   * Its value decides at build time whether poll answers are fetched, since the use case checks
   * merchant mode on this service.
   */
  private final Provider<IUserService> userServiceProvider;

  /**
   * Passed fifth to match the use case constructor. The use case uses the resulting handler to
   * supply its error fallback.
   */
  private final Provider<IErrorHandlerService> errorHandlerProvider;

  private final Provider<ILoggerService> loggerProvider;

  public GetPollAnswerList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPollRepository> pollRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetPollAnswerList get() {  
    return new GetPollAnswerList(threadExecutorProvider.get(), postExecutionThreadProvider.get(), pollRepositoryProvider.get(), userServiceProvider.get(), errorHandlerProvider.get(), loggerProvider.get());
  }

  /**
   * Returns a new factory holding the same providers. None of them is called until get().
   */
  public static GetPollAnswerList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPollRepository> pollRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IErrorHandlerService> errorHandlerProvider,
      Provider<ILoggerService> loggerProvider) {  
    return new GetPollAnswerList_Factory(threadExecutorProvider, postExecutionThreadProvider, pollRepositoryProvider, userServiceProvider, errorHandlerProvider, loggerProvider);
  }
}
