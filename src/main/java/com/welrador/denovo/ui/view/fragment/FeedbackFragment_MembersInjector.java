/*
 * Gives a FeedbackFragment its logger and presenter by fetching one value from each stored
 * provider on every injectMembers call. The fragment has no injected fields of its own, so both
 * values go into inherited members through the base-class injectors' static helpers.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<FeedbackPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ILoggerService> loggerProvider, Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Provider.get is called here rather than at construction, so values are obtained again for
    // each injected fragment.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
