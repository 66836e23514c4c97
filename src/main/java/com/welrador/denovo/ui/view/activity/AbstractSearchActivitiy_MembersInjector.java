/*
 * Fills the injected fields of an AbstractSearchActivitiy instance from six providers. The
 * constructor and create only store the providers. injectMembers then asks each provider for a
 * value and writes it through static setters: BaseActivity_MembersInjector's for the five base
 * fields, and AbstractActionBarActivity_MembersInjector's for the notification list use case. The
 * class keeps no state beyond the providers, so one injector can serve any number of activities.
 */
package com.welrador.denovo.ui.view.activity;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSearchActivitiy_MembersInjector
    implements MembersInjector<AbstractSearchActivitiy> {
  /**
   * Providers are held, not values, so each injectMembers call gets whatever its provider returns
   * at that moment, whether a shared or a new instance.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<UseCase> getNotificationListUseCaseProvider;

  public AbstractSearchActivitiy_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
  }

  /**
   * Factory form of the constructor with the same argument order; it only wraps the six providers.
   */
  public static MembersInjector<AbstractSearchActivitiy> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider) {
    return new AbstractSearchActivitiy_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider,
        getNotificationListUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractSearchActivitiy instance) {
    // BaseActivity fields are written first, the same five that
    // BaseActivity_MembersInjector.injectMembers sets for a plain BaseActivity.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    // The only field belonging to the action bar layer; AbstractSearchActivitiy itself declares no
    // injected field.
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(instance, getNotificationListUseCaseProvider.get());
  }
}
