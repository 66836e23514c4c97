/*
 * Dagger factory that builds a new TransactionReportPresenter on each get, from one use case
 * provider and one logger provider. The constructor and create only store or wrap the providers.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionReportPresenter_Factory implements Factory<TransactionReportPresenter> {
  private final Provider<UseCase<Integer>> getTransactionReportProvider;

  private final Provider<ILoggerService> loggerProvider;

  public TransactionReportPresenter_Factory(
      Provider<UseCase<Integer>> getTransactionReportProvider,
      Provider<ILoggerService> loggerProvider) {
    this.getTransactionReportProvider = getTransactionReportProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Both providers are asked again on every call, in constructor order: use case, then logger.
   */
  @Override
  public TransactionReportPresenter get() {
    return new TransactionReportPresenter(
        getTransactionReportProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static TransactionReportPresenter_Factory create(
      Provider<UseCase<Integer>> getTransactionReportProvider,
      Provider<ILoggerService> loggerProvider) {
    return new TransactionReportPresenter_Factory(getTransactionReportProvider, loggerProvider);
  }
}
