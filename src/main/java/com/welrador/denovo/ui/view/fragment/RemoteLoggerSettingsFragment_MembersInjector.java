/*
 * Fills a RemoteLoggerSettingsFragment's injected fields from three providers held since
 * construction. The logger and presenter are set through the BaseFragment and BaseLoadableFragment
 * injectors, and the FieldListAdapter is written directly into the fragment. create is a static
 * factory that does the same as the constructor.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.RemoteLoggerSettingsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteLoggerSettingsFragment_MembersInjector implements MembersInjector<RemoteLoggerSettingsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<RemoteLoggerSettingsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  public RemoteLoggerSettingsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<RemoteLoggerSettingsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RemoteLoggerSettingsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<RemoteLoggerSettingsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    return new RemoteLoggerSettingsFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Inherited fields are filled first through the base classes' injectors, then the fragment's own
   * adapter. Each call queries every provider again.
   */
  @Override
  public void injectMembers(RemoteLoggerSettingsFragment instance) {
    com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector.injectLogger(
        instance, loggerProvider.get());
    com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must stay visible within this package.
   */
  public static void injectAdapter(RemoteLoggerSettingsFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }
}
