/*
 * Sets the injectable fields of a ParameterListFragment from three providers: the logger and
 * presenter declared by base fragment classes, then the field adapter. create and the constructor
 * only store the providers. Each injectMembers call asks every provider for an instance, so
 * whether objects are shared depends on how the providers are scoped.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ParameterListPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParameterListFragment_MembersInjector
  implements MembersInjector<ParameterListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ParameterListPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public ParameterListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<ParameterListPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<ParameterListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ParameterListPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new ParameterListFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(ParameterListFragment instance) {
    // Order follows the class hierarchy: base-class members are set before the fragment's own
    // adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on any instance directly. It writes the package-private
   * field, so it must stay in the fragment's package.
   */
  public static void injectFieldsAdapter(
      ParameterListFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
