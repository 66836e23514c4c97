/*
 * Fills in a TerminalDetailsFragment's logger, presenter and field list adapter, taking each from
 * its Provider on every injectMembers call. The logger and presenter are set through helper
 * methods of the base-class injectors, and the adapter is set directly on the fragment's field.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.TerminalDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalDetailsFragment_MembersInjector implements MembersInjector<TerminalDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<TerminalDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  /**
   * The three providers are kept so that each injection asks them again, rather than reusing
   * earlier instances.
   */
  public TerminalDetailsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<TerminalDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<TerminalDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<TerminalDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new TerminalDetailsFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(TerminalDetailsFragment instance) {
    // Base-class members are injected first, in the order of the class hierarchy, and then this
    // class's adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Being static, this method lets other code set only the adapter without building a full
   * injector.
   */
  public static void injectFieldListAdapter(
      TerminalDetailsFragment instance, FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
