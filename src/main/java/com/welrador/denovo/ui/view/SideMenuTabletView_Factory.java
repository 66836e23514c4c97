/*
 * Creates SideMenuTabletView for dependency injection. It holds one Provider per distinct
 * dependency and asks each for a fresh value whenever get() builds a view. The static create()
 * only wraps the providers, so nothing is resolved until get() is called.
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

public final class SideMenuTabletView_Factory implements Factory<SideMenuTabletView> {
  /**
   * Seven providers supply the eight constructor arguments; the two UseCase<Object> parameters are
   * both filled from one provider.
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UseCase<Object>> checkTerminalConnectionAndLogoutUserProvider;

  private final Provider<UseCase> getUnreadNotificationCountProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public SideMenuTabletView_Factory(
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
   * Builds a new view on every call, asking each provider for its value in the constructor's
   * parameter order.
   */
  @Override
  public SideMenuTabletView get() {
    return new SideMenuTabletView(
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
   * Same as the constructor; a static entry point for the injection code that wires this factory.
   */
  public static SideMenuTabletView_Factory create(
      Provider<IUserService> userServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UseCase<Object>> checkTerminalConnectionAndLogoutUserProvider,
      Provider<UseCase> getUnreadNotificationCountProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new SideMenuTabletView_Factory(
        userServiceProvider,
        navigatorProvider,
        checkTerminalConnectionAndLogoutUserProvider,
        getUnreadNotificationCountProvider,
        loggerProvider,
        stateManagerProvider,
        accessServiceProvider);
  }
}
