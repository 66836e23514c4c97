/*
 * Fills the @Inject fields of ApplicationListFragment from three providers. injectMembers sets the
 * logger and the presenter through the base classes' injectors, then the list adapter that the
 * fragment declares itself, so each field is written by the injector of the class that declares
 * it. Each provider is asked once per injection.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ApplicationListPresenter;
import com.welrador.denovo.ui.view.adapter.ApplicationListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationListFragment_MembersInjector
    implements MembersInjector<ApplicationListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ApplicationListPresenter> presenterProvider;

  private final Provider<ApplicationListAdapter> applicationListAdapterProvider;

  public ApplicationListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<ApplicationListPresenter> presenterProvider,
      Provider<ApplicationListAdapter> applicationListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.applicationListAdapterProvider = applicationListAdapterProvider;
  }

  public static MembersInjector<ApplicationListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ApplicationListPresenter> presenterProvider,
      Provider<ApplicationListAdapter> applicationListAdapterProvider) {
    return new ApplicationListFragment_MembersInjector(
        loggerProvider, presenterProvider, applicationListAdapterProvider);
  }

  @Override
  public void injectMembers(ApplicationListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectApplicationListAdapter(instance, applicationListAdapterProvider.get());
  }

  /**
   * Static so it can be called without an instance of this injector; it writes the package-private
   * field directly.
   */
  public static void injectApplicationListAdapter(ApplicationListFragment instance,
      ApplicationListAdapter applicationListAdapter) {
    instance.applicationListAdapter = applicationListAdapter;
  }
}
