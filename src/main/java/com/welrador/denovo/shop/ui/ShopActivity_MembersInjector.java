/*
 * Puts dependencies into a ShopActivity through nine Providers passed in at construction, one for
 * each injected field. injectMembers asks each Provider for a value in a fixed order. It first
 * fills the fields inherited from BaseActivity and AbstractActionBarActivity through those
 * classes' own static injectors, then the three fields of ShopActivity through the static methods
 * below. The static methods can also set a single field by hand. Two separate Provider<Navigator>
 * instances are kept, so the two navigator fields may hold different objects if the providers
 * return different ones.
 */
package com.welrador.denovo.shop.ui;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of ShopActivity and the ones it inherits. The navigator is injected twice:
 * once into BaseActivity and once into ShopActivity's own field.
 */
public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  /**
   * Providers stay unresolved until injectMembers calls get(), so each injection asks again, and
   * the provider's scope decides whether the same object comes back.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<UseCase> getNotificationListUseCaseProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * Same type as navigatorProvider but kept apart from it; it feeds ShopActivity's own navigator
   * field, not the inherited one.
   */
  private final Provider<Navigator> navigatorProvider2;

  private final Provider<IConfirmDialog> confirmDialogProvider;

  /**
   * The argument order must match create and the field list. Swapping the two Provider<Navigator>
   * arguments would still compile but fill the fields crosswise.
   */
  public ShopActivity_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<Navigator> navigatorProvider2,
      Provider<IConfirmDialog> confirmDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.confirmDialogProvider = confirmDialogProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ShopActivity> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<Navigator> navigatorProvider2,
      Provider<IConfirmDialog> confirmDialogProvider) {
    return new ShopActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider,
        getNotificationListUseCaseProvider,
        shopServiceProvider,
        navigatorProvider2,
        confirmDialogProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // Inherited fields go first, so ShopActivity's own fields are set last. If a provider's get()
    // throws, injection stops and the remaining fields stay unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(instance, getNotificationListUseCaseProvider.get());
    injectShopService(instance, shopServiceProvider.get());
    // This injectNavigator is ShopActivity's own static method below, not the BaseActivity one
    // called above.
    injectNavigator(instance, navigatorProvider2.get());
    injectConfirmDialog(instance, confirmDialogProvider.get());
  }

  /**
   * Writes the field directly, so shopService must be at least package-visible in ShopActivity;
   * there is no null check, so passing null clears it.
   */
  public static void injectShopService(ShopActivity instance, IShopService shopService) {
    instance.shopService = shopService;
  }

  public static void injectNavigator(ShopActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectConfirmDialog(ShopActivity instance, IConfirmDialog confirmDialog) {
    instance.confirmDialog = confirmDialog;
  }
}
