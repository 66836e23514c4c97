/*
 * Fills the injectable fields of a LandingOrderFragment from three Providers: the logger and the
 * presenter through static helpers of the base-class injectors, then the adapter directly. Each
 * injectMembers call asks every Provider for one value, so whether instances are shared depends on
 * how those Providers are scoped.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LandingOrderPresenter;
import com.welrador.denovo.ui.view.adapter.LandingOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingOrderFragment_MembersInjector implements MembersInjector<LandingOrderFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LandingOrderPresenter> presenterProvider;

  private final Provider<LandingOrderAdapter> adapterProvider;

  public LandingOrderFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LandingOrderPresenter> presenterProvider,
      Provider<LandingOrderAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LandingOrderFragment> create(
      Provider<ILoggerService> loggerProvider, Provider<LandingOrderPresenter> presenterProvider,
      Provider<LandingOrderAdapter> adapterProvider) {
    return new LandingOrderFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LandingOrderFragment instance) {
    // Inherited fields are set first, base fragment then loadable fragment, before the subclass's
    // own adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the fragment's adapter field must stay
   * non-private for this to compile.
   */
  public static void injectAdapter(LandingOrderFragment instance, LandingOrderAdapter adapter) {
    instance.adapter = adapter;
  }
}
