/*
 * Fills a CurrentPaymentsFragment's injected fields from three providers. Each injectMembers call
 * takes one value from each provider. It sets the logger and presenter through the BaseFragment
 * and BaseLoadableFragment helpers, then sets the adapter through injectAdapter.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.CurrentPaymentsPresenter;
import com.welrador.denovo.ui.view.adapter.CurrentPaymentsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentPaymentsFragment_MembersInjector
    implements MembersInjector<CurrentPaymentsFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a new or shared object
   * depends on the component's bindings.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<CurrentPaymentsPresenter> presenterProvider;

  private final Provider<CurrentPaymentsAdapter> adapterProvider;

  public CurrentPaymentsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<CurrentPaymentsPresenter> presenterProvider,
      Provider<CurrentPaymentsAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<CurrentPaymentsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<CurrentPaymentsPresenter> presenterProvider,
      Provider<CurrentPaymentsAdapter> adapterProvider) {
    return new CurrentPaymentsFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CurrentPaymentsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly, which works only because this class shares
   * the fragment's package.
   */
  public static void injectAdapter(
      CurrentPaymentsFragment instance, CurrentPaymentsAdapter adapter) {
    instance.adapter = adapter;
  }
}
