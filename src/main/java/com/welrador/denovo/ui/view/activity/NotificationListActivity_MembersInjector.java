/*
 * Dagger members injector for NotificationListActivity that holds one Provider per injectable
 * field along the class hierarchy. In injectMembers it pulls a value from each provider and writes
 * it into the activity. Base-class fields are filled through the static helpers of
 * BaseActivity_MembersInjector and AbstractActionBarActivity_MembersInjector, and the activity's
 * own batchMapper is set last. The constructor and create take the providers in the same fixed
 * order, and callers must match it.
 */
package com.welrador.denovo.ui.view.activity;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  /**
   * Supplies the use case stored in the AbstractActionBarActivity field, not in
   * NotificationListActivity itself.
   */
  private final Provider<UseCase> getNotificationListUseCaseProvider;

  private final Provider<TransactionBatchDomainMapper> batchMapperProvider;

  public NotificationListActivity_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<TransactionBatchDomainMapper> batchMapperProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.batchMapperProvider = batchMapperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NotificationListActivity> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<TransactionBatchDomainMapper> batchMapperProvider) {
    return new NotificationListActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider,
        getNotificationListUseCaseProvider,
        batchMapperProvider);
  }

  /**
   * Each provider's get() is called once per call, so an unscoped provider may hand out a fresh
   * instance for every activity injected. Superclass fields are written before the subclass field,
   * and if a provider throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(NotificationListActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance, preferenceStorageProvider.get());
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNotificationListUseCaseProvider.get());
    injectBatchMapper(instance, batchMapperProvider.get());
  }

  /**
   * Static, so it can set this one field on its own. It assigns the field directly, which requires
   * batchMapper in the activity to be at least package-visible.
   */
  public static void injectBatchMapper(
      NotificationListActivity instance, TransactionBatchDomainMapper batchMapper) {
    instance.batchMapper = batchMapper;
  }
}
