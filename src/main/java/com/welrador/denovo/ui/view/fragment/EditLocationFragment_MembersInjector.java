/*
 * Dagger members injector for EditLocationFragment. It takes a provider each for the logger, the
 * presenter and the field list adapter, and on injectMembers sets them in that order, the first
 * two through the base fragments' injector helpers.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.EditLocationPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationFragment_MembersInjector implements
    MembersInjector<EditLocationFragment>
{
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EditLocationPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public EditLocationFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<EditLocationPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  /**
   * Does the same as the constructor, offered as a static factory.
   */
  public static MembersInjector<EditLocationFragment> create(
      Provider<ILoggerService> loggerProvider, Provider<EditLocationPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new EditLocationFragment_MembersInjector(loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(EditLocationFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // initialize dereferences presenter, so this step has to have run before it.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Static helper that writes the package-private field directly; injectMembers uses it for its
   * last step.
   */
  public static void injectFieldsAdapter(EditLocationFragment instance,
      FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
