/*
 * Adapts ApplicationModule.navigationService to Dagger's Provider interface; each get() takes an
 * ILoggerService from its provider, builds a NavigationService through the module and refuses a
 * null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.NavigationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NavigationServiceFactory
    implements Factory<NavigationService> {
  private final ApplicationModule module;

  private final Provider<ILoggerService> loggerServiceProvider;

  public ApplicationModule_NavigationServiceFactory(
      ApplicationModule module, Provider<ILoggerService> loggerServiceProvider) {
    this.module = module;
    this.loggerServiceProvider = loggerServiceProvider;
  }

  /**
   * This class keeps no instance, so each call makes a new NavigationService unless the component
   * wraps this factory in its singleton scope.
   */
  @Override
  public NavigationService get() {
    return Preconditions.checkNotNull(
        module.navigationService(loggerServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_NavigationServiceFactory create(
      ApplicationModule module, Provider<ILoggerService> loggerServiceProvider) {
    return new ApplicationModule_NavigationServiceFactory(module, loggerServiceProvider);
  }

  /** Proxies {@link ApplicationModule#navigationService(ILoggerService)}. */
  public static NavigationService proxyNavigationService(
      ApplicationModule instance, ILoggerService loggerService) {
    // Lets callers outside this package invoke the package-private module method with a logger
    // they already hold, keeping the same null check.
    return Preconditions.checkNotNull(
        instance.navigationService(loggerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
