/*
 * Dagger members injector for PaymentActivity that keeps one Provider per injectable field.
 * injectMembers first fills the inherited fields of BaseActivity and AbstractActionBarActivity
 * through their injectors' static helpers. It then sets the activity's own shopService, followed
 * by paymentService. The constructor and create take the providers in one fixed order, and callers
 * must follow it.
 */
package com.welrador.denovo.ui.view.activity;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  /**
   * Feeds a field declared in AbstractActionBarActivity; NotificationListActivity_MembersInjector
   * fills the same field through the same helper.
   */
  private final Provider<UseCase> getNotificationListUseCaseProvider;

  private final Provider<IShopService> shopServiceProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  public PaymentActivity_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IPaymentService> paymentServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector by its
   * interface type.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IPaymentService> paymentServiceProvider) {
    return new PaymentActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider,
        getNotificationListUseCaseProvider,
        shopServiceProvider,
        paymentServiceProvider);
  }

  /**
   * Each provider is asked once, in field order: five BaseActivity fields, one
   * AbstractActionBarActivity field, then the two services. If a provider throws, the fields
   * assigned before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance, preferenceStorageProvider.get());
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNotificationListUseCaseProvider.get());
    injectShopService(instance, shopServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * These static setters assign the activity fields directly, so shopService and paymentService in
   * PaymentActivity must be at least package-visible.
   */
  public static void injectShopService(PaymentActivity instance, IShopService shopService) {
    instance.shopService = shopService;
  }

  public static void injectPaymentService(
      PaymentActivity instance, IPaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
