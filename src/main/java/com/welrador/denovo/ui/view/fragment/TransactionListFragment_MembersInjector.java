/*
 * Fills a TransactionListFragment's injected members from four providers stored at construction.
 * Each injectMembers call takes one value from every provider in a fixed order. The logger and
 * presenter go to the base fragment classes' injection helpers. The transaction list adapter and
 * the user service are then assigned directly to the fragment's package-visible fields.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.presenter.TransactionListPresenter;
import com.welrador.denovo.ui.view.adapter.TransactionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionListFragment_MembersInjector implements MembersInjector<TransactionListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<TransactionListPresenter> presenterProvider;

  private final Provider<TransactionListAdapter> transactionListAdapterProvider;

  private final Provider<IUserService> userServiceProvider;

  public TransactionListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<TransactionListPresenter> presenterProvider,
      Provider<TransactionListAdapter> transactionListAdapterProvider,
      Provider<IUserService> userServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.transactionListAdapterProvider = transactionListAdapterProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TransactionListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<TransactionListPresenter> presenterProvider,
      Provider<TransactionListAdapter> transactionListAdapterProvider,
      Provider<IUserService> userServiceProvider) {
    return new TransactionListFragment_MembersInjector(loggerProvider, presenterProvider, transactionListAdapterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(TransactionListFragment instance) {
    // Base members are set before the fragment's own fields; userService, which renderBatch reads,
    // is filled last.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTransactionListAdapter(instance, transactionListAdapterProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * This and injectUserService are static, can be called without an injector, and overwrite any
   * value already on the fragment.
   */
  public static void injectTransactionListAdapter(TransactionListFragment instance,
      TransactionListAdapter transactionListAdapter) {
    instance.transactionListAdapter = transactionListAdapter;
  }

  public static void injectUserService(TransactionListFragment instance,
      IUserService userService) {
    instance.userService = userService;
  }
}
