/*
 * Fills the injectable fields of an AbstractActionBarActivity from six Dagger providers captured
 * at construction. The five fields the activity inherits are set through the static helpers of
 * BaseActivity_MembersInjector. The notification-list use case is set through this class's own
 * static helper, and it always comes last in one injectMembers call. Each injectMembers call asks
 * every provider for a value again rather than reusing an earlier one.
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

/**
 * Injects the five BaseActivity fields and the unread-notification use case declared by
 * AbstractActionBarActivity.
 */
public final class AbstractActionBarActivity_MembersInjector
    implements MembersInjector<AbstractActionBarActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<UseCase> getNotificationListUseCaseProvider;

  public AbstractActionBarActivity_MembersInjector(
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
   * Static factory with the same parameters, in the same order, as the constructor, which it calls
   * directly.
   */
  public static MembersInjector<AbstractActionBarActivity> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider) {
    return new AbstractActionBarActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider,
        getNotificationListUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractActionBarActivity instance) {
    // Inherited fields come first, so by the time the use case is set, the logger, navigator,
    // navigation service, side menu and preference storage already hold provider values.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    // The provider is asked again on every call, so each instance gets whatever the provider
    // returns at that moment.
    injectGetNotificationListUseCase(instance, getNotificationListUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while getNotificationListUseCase in
   * AbstractActionBarActivity is not private and this class stays in the same package.
   */
  public static void injectGetNotificationListUseCase(
      AbstractActionBarActivity instance, UseCase getNotificationListUseCase) {
    instance.getNotificationListUseCase = getNotificationListUseCase;
  }
}
