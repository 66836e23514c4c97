/*
 * Creates ReceiptPresenter instances from five providers. Each get call pulls a fresh value from
 * every provider and builds a new presenter. create is a static equivalent of the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  /**
   * This provider and the next both hold a raw UseCase, so only their position tells them apart:
   * the first must feed the receipt fetch and the second the export.
   */
  private final Provider<UseCase> getTransactionReceiptProvider;

  private final Provider<UseCase> exportTransactionReceiptProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<StateManager> stateManagerProvider;

  public ReceiptPresenter_Factory(
      Provider<UseCase> getTransactionReceiptProvider,
      Provider<UseCase> exportTransactionReceiptProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider) {  
    this.getTransactionReceiptProvider = getTransactionReceiptProvider;
    this.exportTransactionReceiptProvider = exportTransactionReceiptProvider;
    this.loggerProvider = loggerProvider;
    this.userServiceProvider = userServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public ReceiptPresenter get() {  
    // Argument order matches the constructor: receipt fetch, export, logger, user service, state
    // manager. Swapping the two use cases would still compile because they share a type.
    return new ReceiptPresenter(
        getTransactionReceiptProvider.get(), exportTransactionReceiptProvider.get(), loggerProvider.get(), userServiceProvider.get(), stateManagerProvider.get());
  }

  public static ReceiptPresenter_Factory create(
      Provider<UseCase> getTransactionReceiptProvider,
      Provider<UseCase> exportTransactionReceiptProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<StateManager> stateManagerProvider) {  
    return new ReceiptPresenter_Factory(
        getTransactionReceiptProvider, exportTransactionReceiptProvider, loggerProvider, userServiceProvider, stateManagerProvider);
  }
}
