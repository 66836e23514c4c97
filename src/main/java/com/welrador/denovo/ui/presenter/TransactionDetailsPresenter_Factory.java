/*
 * Builds TransactionDetailsPresenter instances for dependency injection from six providers, one
 * for each constructor parameter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsPresenter_Factory implements Factory<TransactionDetailsPresenter> {
  /**
   * The use case provider is untyped, matching the presenter's constructor parameter.
   */
  private final Provider<UseCase> getTransactionDetailsProvider;
  private final Provider<TransactionDomainMapper> transactionDomainMapperProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<StateManager> stateManagerProvider;
  private final Provider<IAccessService> accessServiceProvider;
  private final Provider<IUserService> userServiceProvider;

  public TransactionDetailsPresenter_Factory(Provider<UseCase> getTransactionDetailsProvider, Provider<TransactionDomainMapper> transactionDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider, Provider<IAccessService> accessServiceProvider, Provider<IUserService> userServiceProvider) {
    this.getTransactionDetailsProvider = getTransactionDetailsProvider;
    this.transactionDomainMapperProvider = transactionDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.accessServiceProvider = accessServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TransactionDetailsPresenter get() {
    // Each call resolves all six providers, passing them in constructor order with logger third,
    // and returns a new presenter; this class keeps no instance, so any sharing has to come from
    // the providers.
    return new TransactionDetailsPresenter(getTransactionDetailsProvider.get(), transactionDomainMapperProvider.get(), loggerProvider.get(), stateManagerProvider.get(), accessServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Only forwards to the constructor without checking its arguments, so a null provider fails with
   * a NullPointerException at the first get(), not here.
   */
  public static TransactionDetailsPresenter_Factory create(Provider<UseCase> getTransactionDetailsProvider, Provider<TransactionDomainMapper> transactionDomainMapperProvider, Provider<ILoggerService> loggerProvider, Provider<StateManager> stateManagerProvider, Provider<IAccessService> accessServiceProvider, Provider<IUserService> userServiceProvider) {
    return new TransactionDetailsPresenter_Factory(getTransactionDetailsProvider, transactionDomainMapperProvider, loggerProvider, stateManagerProvider, accessServiceProvider, userServiceProvider);
  }
}
