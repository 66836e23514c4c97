/*
 * Sets the five injected fields of a BaseActivity from providers. create and the constructor store
 * the providers, and injectMembers pulls one value from each and writes it through the matching
 * static setter. The static setters are public so that injectors of subclasses, such as
 * AbstractSearchActivitiy_MembersInjector, can reuse them for the inherited fields before setting
 * their own.
 */
package com.welrador.denovo.ui.view.activity;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Stored as providers, so each injectMembers call resolves its values at that time.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  public BaseActivity_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider) {
    return new BaseActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider);
  }

  /**
   * Each get() resolves a value at this moment; the order of assignment has no effect because each
   * setter writes a separate field.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectLogger(instance, loggerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectSideMenu(instance, sideMenuProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  /**
   * Writes the field directly, which works because the fields are protected or public and this
   * class shares BaseActivity's package.
   */
  public static void injectLogger(BaseActivity instance, ILoggerService logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNavigationService(
      BaseActivity instance, NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  /**
   * sideMenu is the only public field of the five, so it is also reachable from outside the
   * package.
   */
  public static void injectSideMenu(BaseActivity instance, ISideMenuView sideMenu) {
    instance.sideMenu = sideMenu;
  }

  public static void injectPreferenceStorage(
      BaseActivity instance, IPreferenceService preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
