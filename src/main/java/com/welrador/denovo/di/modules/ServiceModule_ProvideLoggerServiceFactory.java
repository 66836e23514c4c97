/*
 * Supplies ILoggerService by reading an IPreferenceService from its provider and passing it to
 * ServiceModule.provideLoggerService. The provider is stored at construction and read only inside
 * get(). A null from the module method is rejected with NullPointerException rather than injected.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLoggerServiceFactory implements Factory<ILoggerService> {
  private final ServiceModule module;

  /**
   * The logger's only dependency; resolving the logger therefore always resolves the preference
   * service first.
   */
  private final Provider<IPreferenceService> preferenceServiceProvider;

  public ServiceModule_ProvideLoggerServiceFactory(
      ServiceModule module, Provider<IPreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public ILoggerService get() {
    return Preconditions.checkNotNull(
        module.provideLoggerService(preferenceServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideLoggerServiceFactory create(
      ServiceModule module, Provider<IPreferenceService> preferenceServiceProvider) {
    return new ServiceModule_ProvideLoggerServiceFactory(module, preferenceServiceProvider);
  }

  /**
   * Direct variant for a caller that already holds the IPreferenceService; it uses the same null
   * check.
   */
  public static ILoggerService proxyProvideLoggerService(
      ServiceModule instance, IPreferenceService preferenceService) {
    return Preconditions.checkNotNull(
        instance.provideLoggerService(preferenceService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
