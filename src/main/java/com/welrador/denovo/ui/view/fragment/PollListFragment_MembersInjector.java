/*
 * Fills the three injected fields of PollListFragment from their providers. The logger goes
 * through the BaseFragment injector and the presenter through the BaseLoadableFragment injector.
 * The adapter is written straight into the fragment's own field by the static injectAdapter.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PollListPresenter;
import com.welrador.denovo.ui.view.adapter.PollListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollListFragment_MembersInjector implements MembersInjector<PollListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PollListPresenter> presenterProvider;

  private final Provider<PollListAdapter> adapterProvider;

  public PollListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PollListPresenter> presenterProvider, Provider<PollListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PollListFragment> create(Provider<ILoggerService> loggerProvider,
      Provider<PollListPresenter> presenterProvider, Provider<PollListAdapter> adapterProvider) {
    return new PollListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PollListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is injected last, after both base-class fields.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class is in the fragment's
   * package. It can be called on its own to set only the adapter.
   */
  public static void injectAdapter(PollListFragment instance, PollListAdapter adapter) {
    instance.adapter = adapter;
  }
}
