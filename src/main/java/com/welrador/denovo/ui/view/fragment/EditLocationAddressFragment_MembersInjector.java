/*
 * Dagger members injector for EditLocationAddressFragment. It holds one provider per injected
 * field, and on injectMembers it fills the logger and presenter through the base fragment
 * injectors' static helpers before setting the fields adapter declared here.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.EditLocationAddressPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationAddressFragment_MembersInjector implements
    MembersInjector<EditLocationAddressFragment>
{
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EditLocationAddressPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public EditLocationAddressFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<EditLocationAddressPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<EditLocationAddressFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<EditLocationAddressPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new EditLocationAddressFragment_MembersInjector(loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(EditLocationAddressFragment instance) {
    // Each get call asks the provider at injection time, so whether instances are shared depends
    // on the component's bindings, not on this class.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Static so a component can set the package-private field directly without building an injector.
   */
  public static void injectFieldsAdapter(EditLocationAddressFragment instance,
      FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
