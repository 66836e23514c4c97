/*
 * Injects a ChangePasswordFragment from three providers: the logger and presenter through the
 * base-class helpers, then the FieldListAdapter into the fragment's own field. Each provider's
 * get() is called once per injectMembers call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ChangePasswordPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    // Same as calling the constructor; the providers are stored, not invoked.
    return new ChangePasswordFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Base-class fields are set before the fragment's own adapter field, following the class
    // hierarchy.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Static setter usable on its own; it overwrites fieldListAdapter with whatever is passed, null
   * included.
   */
  public static void injectFieldListAdapter(ChangePasswordFragment instance,
      FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
