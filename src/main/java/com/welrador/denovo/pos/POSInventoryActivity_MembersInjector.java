/*
 * Injects a POSInventoryActivity. It holds one provider per dependency, and injectMembers fills
 * the five fields declared on BaseActivity through BaseActivity_MembersInjector before setting
 * presenter directly. Each injection calls get on every provider, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;
import com.welrador.denovo.ui.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class POSInventoryActivity_MembersInjector implements MembersInjector<POSInventoryActivity> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<POSInventoryPresenter> presenterProvider;

  /**
   * Providers are only stored here; no dependency is created until injectMembers calls them.
   */
  public POSInventoryActivity_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<POSInventoryPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the constructor, with the parameters in the same order.
   */
  public static MembersInjector<POSInventoryActivity> create(
      Provider<ILoggerService> loggerProvider, Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<POSInventoryPresenter> presenterProvider) {
    return new POSInventoryActivity_MembersInjector(loggerProvider, navigatorProvider,
        navigationServiceProvider, sideMenuProvider, preferenceStorageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(POSInventoryActivity instance) {
    // Inherited fields, including the navigator that showReceipt uses, are set through the base
    // class's injector before the presenter.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(POSInventoryActivity instance,
      POSInventoryPresenter presenter) {
    // The presenter field is package-private in the activity, which lets this class in the same
    // package assign it directly.
    instance.presenter = presenter;
  }
}
