/*
 * Fills a TransactionFilterFragment's injected members from three providers kept since
 * construction. Each injectMembers call takes one value from every provider. The logger and
 * presenter are handed to the base fragment classes' injection helpers first. The field list
 * adapter is then assigned to the fragment's own field.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.TransactionFilterPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFilterFragment_MembersInjector implements MembersInjector<TransactionFilterFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<TransactionFilterPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public TransactionFilterFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<TransactionFilterPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  /**
   * Factory that does nothing besides wrap the given providers in a new injector.
   */
  public static MembersInjector<TransactionFilterFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<TransactionFilterPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new TransactionFilterFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(TransactionFilterFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Static and usable without an injector instance; it overwrites whatever adapter the fragment
   * already holds.
   */
  public static void injectFieldListAdapter(TransactionFilterFragment instance,
      FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
