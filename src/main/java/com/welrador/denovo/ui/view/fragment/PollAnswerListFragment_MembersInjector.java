/*
 * Fills the three injected fields of PollAnswerListFragment from their providers. The logger goes
 * through the BaseFragment injector and the presenter through the BaseLoadableFragment injector.
 * The adapter is written straight into the fragment's own field by the static injectAdapter.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PollAnswerListPresenter;
import com.welrador.denovo.ui.view.adapter.PollAnswerListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollAnswerListFragment_MembersInjector implements MembersInjector<PollAnswerListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PollAnswerListPresenter> presenterProvider;

  private final Provider<PollAnswerListAdapter> adapterProvider;

  public PollAnswerListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PollAnswerListPresenter> presenterProvider,
      Provider<PollAnswerListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PollAnswerListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<PollAnswerListPresenter> presenterProvider,
      Provider<PollAnswerListAdapter> adapterProvider) {
    return new PollAnswerListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PollAnswerListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is injected last, after both base-class fields.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class is in the fragment's
   * package. It can be called on its own to set only the adapter.
   */
  public static void injectAdapter(PollAnswerListFragment instance,
      PollAnswerListAdapter adapter) {
    instance.adapter = adapter;
  }
}
