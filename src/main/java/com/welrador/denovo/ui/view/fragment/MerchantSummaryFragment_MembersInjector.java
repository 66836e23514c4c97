/*
 * Fills a MerchantSummaryFragment's injected fields from three providers. The logger and
 * presenter, which belong to base classes, are set before the fragment's own summary adapter.
 * Every injectMembers call asks each provider for a value, so whether instances are shared depends
 * on how the providers are bound.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.MerchantSummaryPresenter;
import com.welrador.denovo.ui.view.adapter.MerchantSummaryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantSummaryFragment_MembersInjector implements MembersInjector<MerchantSummaryFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<MerchantSummaryPresenter> presenterProvider;

  private final Provider<MerchantSummaryAdapter> summaryAdapterProvider;

  public MerchantSummaryFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<MerchantSummaryPresenter> presenterProvider,
      Provider<MerchantSummaryAdapter> summaryAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.summaryAdapterProvider = summaryAdapterProvider;
  }

  public static MembersInjector<MerchantSummaryFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<MerchantSummaryPresenter> presenterProvider,
      Provider<MerchantSummaryAdapter> summaryAdapterProvider) {
    return new MerchantSummaryFragment_MembersInjector(loggerProvider, presenterProvider, summaryAdapterProvider);
  }

  @Override
  public void injectMembers(MerchantSummaryFragment instance) {
    // Logger and presenter fields live in base classes, so the static helpers of those classes'
    // injectors set them.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSummaryAdapter(instance, summaryAdapterProvider.get());
  }

  public static void injectSummaryAdapter(MerchantSummaryFragment instance,
      MerchantSummaryAdapter summaryAdapter) {
    // A direct field write, which works only because summaryAdapter has package visibility and
    // this class sits in the same package.
    instance.summaryAdapter = summaryAdapter;
  }
}
