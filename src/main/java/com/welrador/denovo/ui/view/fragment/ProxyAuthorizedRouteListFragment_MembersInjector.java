/*
 * Fills the injected fields of a ProxyAuthorizedRouteListFragment from three providers. The logger
 * is declared in BaseFragment, the presenter in BaseLoadableFragment, and the route adapter in the
 * fragment itself. The providers are captured once, by the constructor or by create. Each
 * injectMembers call then asks every provider for a value and delegates the two inherited fields
 * to the base classes' injectors.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ProxyAuthorizedRouteListPresenter;
import com.welrador.denovo.ui.view.adapter.ProxyRouteListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProxyAuthorizedRouteListFragment_MembersInjector implements MembersInjector<ProxyAuthorizedRouteListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ProxyAuthorizedRouteListPresenter> presenterProvider;

  private final Provider<ProxyRouteListAdapter> proxyRouteListAdapterProvider;

  public ProxyAuthorizedRouteListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<ProxyAuthorizedRouteListPresenter> presenterProvider,
      Provider<ProxyRouteListAdapter> proxyRouteListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.proxyRouteListAdapterProvider = proxyRouteListAdapterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same three providers.
   */
  public static MembersInjector<ProxyAuthorizedRouteListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ProxyAuthorizedRouteListPresenter> presenterProvider,
      Provider<ProxyRouteListAdapter> proxyRouteListAdapterProvider) {
    return new ProxyAuthorizedRouteListFragment_MembersInjector(
        loggerProvider, presenterProvider, proxyRouteListAdapterProvider);
  }

  /**
   * Inherited fields are set first, then the fragment's own adapter. Every call queries each
   * provider again, so whether values are shared depends on the providers' bindings.
   */
  @Override
  public void injectMembers(ProxyAuthorizedRouteListFragment instance) {
    com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector.injectLogger(
        instance, loggerProvider.get());
    com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    injectProxyRouteListAdapter(instance, proxyRouteListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so proxyRouteListAdapter must stay visible within this package.
   */
  public static void injectProxyRouteListAdapter(ProxyAuthorizedRouteListFragment instance,
      ProxyRouteListAdapter proxyRouteListAdapter) {
    instance.proxyRouteListAdapter = proxyRouteListAdapter;
  }
}
