/*
 * Dagger factory that builds a new TransactionListPresenter on each get, taking one value from
 * each of its ten providers. The constructor only stores the providers; every dependency is
 * resolved during get, in constructor order. The static create method and the public constructor
 * do the same thing.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionListPresenter_Factory implements Factory<TransactionListPresenter> {
  /**
   * Supplies the use case passed as the presenter's first argument, which the presenter's
   * constructor qualifies as "getTransactionList".
   */
  private final Provider<UseCase<TransactionsByBatchFilter>> getTransactionListProvider;

  private final Provider<TransactionDomainMapper> transactionDomainMapperProvider;

  private final Provider<TransactionBatchDomainMapper> batchDomainMapperProvider;

  /**
   * Supplies a user service that the presenter stores.
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Supplies the date format that the presenter's constructor qualifies as "shortDate"; the
   * factory uses whatever provider it is handed.
   */
  private final Provider<IDateTimeFormat> dateFormatProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  /**
   * Supplies a filter mapper that the presenter stores.
   */
  private final Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public TransactionListPresenter_Factory(
      Provider<UseCase<TransactionsByBatchFilter>> getTransactionListProvider,
      Provider<TransactionDomainMapper> transactionDomainMapperProvider,
      Provider<TransactionBatchDomainMapper> batchDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getTransactionListProvider = getTransactionListProvider;
    this.transactionDomainMapperProvider = transactionDomainMapperProvider;
    this.batchDomainMapperProvider = batchDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.batchesFilterMapperProvider = batchesFilterMapperProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  /**
   * Each call asks all ten providers again and returns a new presenter, so whether instances are
   * shared depends on each provider's own scope. The arguments have ten distinct types, so putting
   * them in the wrong order would fail to compile.
   */
  @Override
  public TransactionListPresenter get() {
    return new TransactionListPresenter(
        getTransactionListProvider.get(),
        transactionDomainMapperProvider.get(),
        batchDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        dateFormatProvider.get(),
        priceFormatProvider.get(),
        batchesFilterMapperProvider.get(),
        stateManagerProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor and wraps them in a new
   * factory.
   */
  public static TransactionListPresenter_Factory create(
      Provider<UseCase<TransactionsByBatchFilter>> getTransactionListProvider,
      Provider<TransactionDomainMapper> transactionDomainMapperProvider,
      Provider<TransactionBatchDomainMapper> batchDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new TransactionListPresenter_Factory(
        getTransactionListProvider,
        transactionDomainMapperProvider,
        batchDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        dateFormatProvider,
        priceFormatProvider,
        batchesFilterMapperProvider,
        stateManagerProvider,
        accessServiceProvider);
  }
}
