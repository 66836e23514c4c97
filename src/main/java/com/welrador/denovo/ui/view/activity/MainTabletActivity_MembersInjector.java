/*
 * Sets the injected fields of a MainTabletActivity from eight providers, one for each dependency.
 * The providers are handed over once, through create or the constructor, and kept. Each
 * injectMembers call then asks every provider for a value and writes it into the activity. The
 * inherited fields are set through the static helpers of BaseActivity_MembersInjector and
 * AbstractActionBarActivity_MembersInjector. The two fields that MainTabletActivity declares
 * itself are set through the static helpers at the end of this class, so each class in the
 * hierarchy has its own code for writing its fields.
 */
package com.welrador.denovo.ui.view.activity;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.ISideMenuView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets all injected fields of MainTabletActivity: those of BaseActivity and
 * AbstractActionBarActivity, then the state manager and the batch mapper.
 */
public final class MainTabletActivity_MembersInjector implements MembersInjector<MainTabletActivity> {
  /**
   * Providers are kept rather than values, so each injection gets whatever its provider returns at
   * that moment, which may be a shared instance or a new one.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ISideMenuView> sideMenuProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<UseCase> getNotificationListUseCaseProvider;

  private final Provider<TransactionBatchDomainMapper> batchMapperProvider;

  private final Provider<StateManager> stateManagerProvider;

  public MainTabletActivity_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<TransactionBatchDomainMapper> batchMapperProvider,
      Provider<StateManager> stateManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.batchMapperProvider = batchMapperProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. Every provider has a different
   * type, so a swapped pair would not compile.
   */
  public static MembersInjector<MainTabletActivity> create(
      Provider<ILoggerService> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ISideMenuView> sideMenuProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<UseCase> getNotificationListUseCaseProvider,
      Provider<TransactionBatchDomainMapper> batchMapperProvider,
      Provider<StateManager> stateManagerProvider) {
    return new MainTabletActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        navigationServiceProvider,
        sideMenuProvider,
        preferenceStorageProvider,
        getNotificationListUseCaseProvider,
        batchMapperProvider,
        stateManagerProvider);
  }

  /**
   * get is called once per provider on each injection, in the order written. Any work a provider
   * does to build its value therefore runs in this order: the base-class dependencies first, then
   * the batch mapper, then the state manager.
   */
  @Override
  public void injectMembers(MainTabletActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuProvider.get());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNotificationListUseCaseProvider.get());
    injectBatchMapper(instance, batchMapperProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  /**
   * Assigns the field directly, so batchMapper must be visible from this package; if the field
   * were private, this line would not compile.
   */
  public static void injectBatchMapper(
      MainTabletActivity instance, TransactionBatchDomainMapper batchMapper) {
    instance.batchMapper = batchMapper;
  }

  /**
   * Same direct write as injectBatchMapper, for the stateManager field.
   */
  public static void injectStateManager(MainTabletActivity instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }
}
