/*
 * Fills the injectable fields of a ServiceListFragment from three providers: the logger and
 * presenter declared in its base classes, and the fragment's own service list adapter. The
 * providers are supplied once through create or the constructor. Each injectMembers call then
 * pulls one value from every provider and writes it into the given instance.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.TerminalServiceListPresenter;
import com.welrador.denovo.ui.view.adapter.ServiceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceListFragment_MembersInjector
    implements MembersInjector<ServiceListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<TerminalServiceListPresenter> presenterProvider;

  private final Provider<ServiceListAdapter> serviceListAdapterProvider;

  public ServiceListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<TerminalServiceListPresenter> presenterProvider,
      Provider<ServiceListAdapter> serviceListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.serviceListAdapterProvider = serviceListAdapterProvider;
  }

  public static MembersInjector<ServiceListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<TerminalServiceListPresenter> presenterProvider,
      Provider<ServiceListAdapter> serviceListAdapterProvider) {
    return new ServiceListFragment_MembersInjector(
        loggerProvider, presenterProvider, serviceListAdapterProvider);
  }

  @Override
  public void injectMembers(ServiceListFragment instance) {
    // Base-class fields go first, through the static helpers of the base classes' injectors, and
    // then the fragment's adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectServiceListAdapter(instance, serviceListAdapterProvider.get());
  }

  /**
   * Assigns the package-private serviceListAdapter field directly, which works because this class
   * lives in the fragment's package.
   */
  public static void injectServiceListAdapter(
      ServiceListFragment instance, ServiceListAdapter serviceListAdapter) {
    instance.serviceListAdapter = serviceListAdapter;
  }
}
