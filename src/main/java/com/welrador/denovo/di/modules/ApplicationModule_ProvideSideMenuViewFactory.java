/*
 * Assembles the ISideMenuView binding from nine collaborators: a context, the user service, the
 * navigator, two UseCase<Object> instances, a raw UseCase, the logger, the state manager and the
 * access service. Each comes from its own provider, and get resolves all nine in declaration order
 * before passing them to ApplicationModule.provideSideMenuView. create mirrors the constructor,
 * and the static proxy lets a caller pass already-resolved values straight to the module. A
 * provider that throws stops the call before the module runs.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.ISideMenuView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSideMenuViewFactory implements Factory<ISideMenuView> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Shares its type with checkTerminalConnectionProvider, so swapping the two in a constructor or
   * create call would still compile; argument position is the only thing that tells them apart.
   */
  private final Provider<UseCase<Object>> logoutUserProvider;

  /**
   * Raw UseCase, so the compiler checks nothing about its type argument here.
   */
  private final Provider<UseCase> getUnreadNotificationCountProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<IAccessService> accessServiceProvider;

  private final Provider<UseCase<Object>> checkTerminalConnectionProvider;

  /**
   * Parameters must follow the same order as in create, and each is stored without a null check.
   */
  public ApplicationModule_ProvideSideMenuViewFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<IUserService> userServiceProvider, Provider<Navigator> navigatorProvider, Provider<UseCase<Object>> logoutUserProvider, Provider<UseCase> getUnreadNotificationCountProvider, Provider<ILoggerService> loggerServiceProvider, Provider<StateManager> stateManagerProvider, Provider<IAccessService> accessServiceProvider, Provider<UseCase<Object>> checkTerminalConnectionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.getUnreadNotificationCountProvider = getUnreadNotificationCountProvider;
    this.loggerServiceProvider = loggerServiceProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.accessServiceProvider = accessServiceProvider;
    this.checkTerminalConnectionProvider = checkTerminalConnectionProvider;
  }

  /**
   * Resolves every provider on each call and passes the values in the exact parameter order of
   * provideSideMenuView; reordering the arguments would silently swap the two UseCase<Object>
   * slots. A null view throws NullPointerException with the fixed message.
   */
  @Override
  public ISideMenuView get() {
    return Preconditions.checkNotNull(module.provideSideMenuView(contextProvider.get(), userServiceProvider.get(), navigatorProvider.get(), logoutUserProvider.get(), getUnreadNotificationCountProvider.get(), loggerServiceProvider.get(), stateManagerProvider.get(), accessServiceProvider.get(), checkTerminalConnectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSideMenuViewFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<IUserService> userServiceProvider, Provider<Navigator> navigatorProvider, Provider<UseCase<Object>> logoutUserProvider, Provider<UseCase> getUnreadNotificationCountProvider, Provider<ILoggerService> loggerServiceProvider, Provider<StateManager> stateManagerProvider, Provider<IAccessService> accessServiceProvider, Provider<UseCase<Object>> checkTerminalConnectionProvider) {
    return new ApplicationModule_ProvideSideMenuViewFactory(module, contextProvider, userServiceProvider, navigatorProvider, logoutUserProvider, getUnreadNotificationCountProvider, loggerServiceProvider, stateManagerProvider, accessServiceProvider, checkTerminalConnectionProvider);
  }

  /**
   * Same contract as get, but takes resolved values, for callers that hold them without providers.
   */
  public static ISideMenuView proxyProvideSideMenuView(ApplicationModule instance, Context context, IUserService userService, Navigator navigator, UseCase<Object> logoutUser, UseCase getUnreadNotificationCount, ILoggerService loggerService, StateManager stateManager, IAccessService accessService, UseCase<Object> checkTerminalConnection) {
    return Preconditions.checkNotNull(instance.provideSideMenuView(context, userService, navigator, logoutUser, getUnreadNotificationCount, loggerService, stateManager, accessService, checkTerminalConnection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
