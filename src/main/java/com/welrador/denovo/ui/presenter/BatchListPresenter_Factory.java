/*
 * Builds BatchListPresenter from eleven providers, one for each constructor parameter. Each get
 * call draws a value from every provider and constructs a new presenter in the constructor's
 * parameter order. Because that constructor reads the saved "BatchFilter" state, each presenter
 * built here starts from whatever filter StateManager holds at that moment. create only stores the
 * providers and calls none of them.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BatchListPresenter_Factory implements Factory<BatchListPresenter> {
  private final Provider<UseCase> getTransactionBatchListProvider;

  private final Provider<TransactionBatchDomainMapper> batchDomainMapperProvider;

  private final Provider<TransactionDomainMapper> transactionDomainMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IDateTimeFormat> dateFormatProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Supplies the StateManager that the new presenter uses at once in its constructor to restore
   * and reset the filter. It has to be ready before get is called.
   */
  private final Provider<StateManager> stateManagerProvider;

  /**
   * The presenter registers itself on this bus in resume and unregisters in pause. Sticky filter
   * events only reach it if this is the same bus those events are posted to.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects and
   * creates no dependencies.
   */
  public BatchListPresenter_Factory(
      Provider<UseCase> getTransactionBatchListProvider,
      Provider<TransactionBatchDomainMapper> batchDomainMapperProvider,
      Provider<TransactionDomainMapper> transactionDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getTransactionBatchListProvider = getTransactionBatchListProvider;
    this.batchDomainMapperProvider = batchDomainMapperProvider;
    this.transactionDomainMapperProvider = transactionDomainMapperProvider;
    this.loggerProvider = loggerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.batchesFilterMapperProvider = batchesFilterMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public BatchListPresenter get() {
    // The order is use case, batch mapper, transaction mapper, logger, date format, price format,
    // filter mapper, user service, state manager, event bus, access service. The two mapper
    // parameters have different types, so a swap between them would not compile. A wrong binding
    // behind a provider would compile and only fail at run time.
    return new BatchListPresenter(
        getTransactionBatchListProvider.get(),
        batchDomainMapperProvider.get(),
        transactionDomainMapperProvider.get(),
        loggerProvider.get(),
        dateFormatProvider.get(),
        priceFormatProvider.get(),
        batchesFilterMapperProvider.get(),
        userServiceProvider.get(),
        stateManagerProvider.get(),
        eventBusProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Static entry point with the same eleven parameters in the same order. It does nothing but
   * build the factory.
   */
  public static BatchListPresenter_Factory create(
      Provider<UseCase> getTransactionBatchListProvider,
      Provider<TransactionBatchDomainMapper> batchDomainMapperProvider,
      Provider<TransactionDomainMapper> transactionDomainMapperProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IDateTimeFormat> dateFormatProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<TransactionBatchesFilterMapper> batchesFilterMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new BatchListPresenter_Factory(
        getTransactionBatchListProvider,
        batchDomainMapperProvider,
        transactionDomainMapperProvider,
        loggerProvider,
        dateFormatProvider,
        priceFormatProvider,
        batchesFilterMapperProvider,
        userServiceProvider,
        stateManagerProvider,
        eventBusProvider,
        accessServiceProvider);
  }
}
