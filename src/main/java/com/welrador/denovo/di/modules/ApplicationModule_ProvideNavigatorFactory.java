/*
 * Turns a NavigationService into the Navigator binding through ApplicationModule.provideNavigator.
 * get pulls the service from its provider at call time and rejects a null result. create builds
 * the factory, and the proxy method calls the module directly without one.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ApplicationModule module;

  private final Provider<NavigationService> navigationServiceProvider;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module, Provider<NavigationService> navigationServiceProvider) {
    this.module = module;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Each call resolves the service anew, so the lifetime of what the NavigationService provider
   * returns decides whether navigators share a service.
   */
  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(module.provideNavigator(navigationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNavigatorFactory create(ApplicationModule module, Provider<NavigationService> navigationServiceProvider) {
    return new ApplicationModule_ProvideNavigatorFactory(module, navigationServiceProvider);
  }

  public static Navigator proxyProvideNavigator(ApplicationModule instance, NavigationService navigationService) {
    return Preconditions.checkNotNull(instance.provideNavigator(navigationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
