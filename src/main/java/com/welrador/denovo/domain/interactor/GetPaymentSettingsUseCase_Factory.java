/*
 * Creates GetPaymentSettingsUseCase objects for Dagger from nine providers, one per constructor
 * parameter. The constructor and create() store the providers untouched; get() resolves every one
 * and passes the values positionally. The field order mirrors the use case constructor, which
 * places the repositories ahead of the error handler and puts the shop repository last. Any
 * reordering of that constructor therefore needs the same change in get(), in the constructor and
 * in create() here.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentSettingsUseCase_Factory implements Factory<GetPaymentSettingsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> terminalRepositoryProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  /**
   * Fifth, after the two repositories, matching where the use case constructor expects the error
   * handler. The types around it all differ, so a swap would fail to compile rather than pass the
   * wrong object.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Supplies the IShopRepository that the use case calls for the token and inventory requests.
   */
  private final Provider<IShopRepository> webRepositoryProvider;

  public GetPaymentSettingsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> terminalRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider,
      Provider<IShopRepository> webRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
  }

  @Override
  public GetPaymentSettingsUseCase get() {  
    return new GetPaymentSettingsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), terminalRepositoryProvider.get(), paymentRepositoryProvider.get(), errorHandlerServiceProvider.get(), preferenceServiceProvider.get(), loggerProvider.get(), userServiceProvider.get(), webRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list. It returns a fresh
   * factory and calls none of the providers.
   */
  public static GetPaymentSettingsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> terminalRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ILoggerService> loggerProvider, Provider<IUserService> userServiceProvider,
      Provider<IShopRepository> webRepositoryProvider) {  
    return new GetPaymentSettingsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, terminalRepositoryProvider, paymentRepositoryProvider, errorHandlerServiceProvider, preferenceServiceProvider, loggerProvider, userServiceProvider, webRepositoryProvider);
  }
}
