/*
 * Fills the injectable fields of a RequestMessageFragment from three providers: the logger and
 * presenter declared in its base classes, and the fragment's own field list adapter. The providers
 * are given once, through create or the constructor. Each call to injectMembers then takes one
 * value from every provider and writes it into the instance.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.RequestMessagePresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestMessageFragment_MembersInjector
    implements MembersInjector<RequestMessageFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<RequestMessagePresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public RequestMessageFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<RequestMessagePresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<RequestMessageFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<RequestMessagePresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new RequestMessageFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(RequestMessageFragment instance) {
    // Base-class fields are set first, through the base classes' own static injector helpers, and
    // the fragment's adapter last.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly; this works because this class sits in the
   * fragment's package. Other injectors can reuse it for just this field.
   */
  public static void injectFieldListAdapter(
      RequestMessageFragment instance, FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
