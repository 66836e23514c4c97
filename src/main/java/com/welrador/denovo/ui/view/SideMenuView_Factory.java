/*
 * Creates SideMenuView for dependency injection. It holds one Provider per distinct dependency and
 * resolves them each time get() is called, producing a new view with fresh values. The static
 * create() just stores the providers for later use.
 */
package com.welrador.denovo.ui.view;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideMenuView_Factory implements Factory<SideMenuView> {
  /**
   * Seven providers cover the eight constructor parameters; both UseCase<Object> parameters draw
   * from one provider.
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UseCase<Object>> checkTerminalConnectionAndLogoutUserProvider;

  private final Provider<UseCase> getUnreadNotificationCountProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public SideMenuView_Factory(
      Provider<IUserService> userServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Object>> checkTerminalConnectionAndLogoutUserProvider,
      Provider<UseCase> getUnreadNotificationCountProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkTerminalConnectionAndLogoutUserProvider = checkTerminalConnectionAndLogoutUserProvider;
    this.getUnreadNotificationCountProvider = getUnreadNotificationCountProvider;
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  /**
   * Each call resolves the providers in the constructor's parameter order and returns a new
   * SideMenuView.
   */
  @Override
  public SideMenuView get() {
    return new SideMenuView(
        userServiceProvider.get(),
        navigatorProvider.get(),
        checkTerminalConnectionAndLogoutUserProvider.get(),
        getUnreadNotificationCountProvider.get(),
        loggerProvider.get(),
        stateManagerProvider.get(),
        accessServiceProvider.get(),
        checkTerminalConnectionAndLogoutUserProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by the injection wiring to obtain this factory.
   */
  public static SideMenuView_Factory create(
      Provider<IUserService> userServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Object>> checkTerminalConnectionAndLogoutUserProvider,
      Provider<UseCase> getUnreadNotificationCountProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new SideMenuView_Factory(
        userServiceProvider,
        navigatorProvider,
        checkTerminalConnectionAndLogoutUserProvider,
        getUnreadNotificationCountProvider,
        loggerProvider,
        stateManagerProvider,
        accessServiceProvider);
  }
}
