/*
 * Supplies a TransactionDetailsFragment with its dependencies from three providers kept since
 * construction. Each injectMembers call asks every provider for one instance and stores it on the
 * fragment. The logger and presenter go through the injection helpers of the base fragment
 * classes. The field list adapter is written straight to the fragment's package-visible field.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.TransactionDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<TransactionDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public TransactionDetailsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<TransactionDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<TransactionDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<TransactionDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new TransactionDetailsFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    // Base-class members are filled first and the fragment's own adapter field last.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Static, so the field can be set on a fragment without building an injector; it overwrites any
   * adapter the fragment already holds.
   */
  public static void injectFieldListAdapter(TransactionDetailsFragment instance,
      FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
