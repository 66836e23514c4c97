/*
 * Fills a MerchantRewardyFragment's logger, presenter and fields adapter from three providers,
 * with one get() per field on each injectMembers call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.RewardyPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantRewardyFragment_MembersInjector
    implements MembersInjector<MerchantRewardyFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<RewardyPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public MerchantRewardyFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<RewardyPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  /**
   * Static factory that just calls the constructor with the same providers.
   */
  public static MembersInjector<MerchantRewardyFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<RewardyPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new MerchantRewardyFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  /**
   * Base-class fields are set before the fragment's own: the BaseFragment logger, then the
   * BaseLoadableFragment presenter, then fieldsAdapter. Provider scoping decides whether repeated
   * injection reuses objects.
   */
  @Override
  public void injectMembers(MerchantRewardyFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so fieldsAdapter in MerchantRewardyFragment must not become
   * private.
   */
  public static void injectFieldsAdapter(
      MerchantRewardyFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
