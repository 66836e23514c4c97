/*
 * Fills in a TerminalListFragment's logger, presenter and terminal list adapter, calling each
 * Provider once per injectMembers call. The logger and presenter are assigned through the
 * base-class injector helpers, and the adapter is assigned directly on the fragment's
 * package-visible field.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.TerminalListPresenter;
import com.welrador.denovo.ui.view.adapter.TerminalListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalListFragment_MembersInjector implements MembersInjector<TerminalListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<TerminalListPresenter> presenterProvider;

  private final Provider<TerminalListAdapter> terminalListAdapterProvider;

  /**
   * The providers are stored, not their values, so each injection can receive fresh instances.
   */
  public TerminalListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<TerminalListPresenter> presenterProvider,
      Provider<TerminalListAdapter> terminalListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.terminalListAdapterProvider = terminalListAdapterProvider;
  }

  public static MembersInjector<TerminalListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<TerminalListPresenter> presenterProvider,
      Provider<TerminalListAdapter> terminalListAdapterProvider) {
    return new TerminalListFragment_MembersInjector(loggerProvider, presenterProvider, terminalListAdapterProvider);
  }

  @Override
  public void injectMembers(TerminalListFragment instance) {
    // Members are filled from the top of the class hierarchy down: logger, then presenter, then
    // adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTerminalListAdapter(instance, terminalListAdapterProvider.get());
  }

  /**
   * Being static, this method allows the adapter to be injected on its own without an injector
   * instance.
   */
  public static void injectTerminalListAdapter(
      TerminalListFragment instance, TerminalListAdapter terminalListAdapter) {
    instance.terminalListAdapter = terminalListAdapter;
  }
}
