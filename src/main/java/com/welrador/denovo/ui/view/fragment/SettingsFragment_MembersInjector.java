/*
 * Fills the injectable fields of a SettingsFragment from three providers: the logger and presenter
 * declared in its base classes, and the fragment's own field adapter. The providers are given once
 * through create or the constructor. Every injectMembers call takes one value from each provider
 * and assigns it to the instance.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.SettingsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  public SettingsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider) {
    return new SettingsFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class logger and presenter are set through their classes' static helpers, then the
    // fragment's adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets the package-private adapter field directly, which the shared package allows.
   */
  public static void injectAdapter(SettingsFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }
}
