/*
 * Creates GetReportUseCase instances for Dagger from five providers, one for each constructor
 * argument. The providers are stored at construction and are not resolved until get is called.
 * Each get call therefore asks every provider again and builds a new use case. Whether the
 * dependencies are shared depends on how the providers themselves are scoped.
 */
package com.welrador.denovo.domain.reports.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReportUseCase_Factory implements Factory<GetReportUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IReportRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Only keeps the providers as given; nothing is resolved here.
   */
  public GetReportUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IReportRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetReportUseCase get() {
    // The values must be passed in the same order as the use case constructor's parameters.
    return new GetReportUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        repositoryProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Static creator that only wraps the given providers; no provider is called until get.
   */
  public static GetReportUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IReportRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider) {
    return new GetReportUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        repositoryProvider,
        userServiceProvider);
  }
}
