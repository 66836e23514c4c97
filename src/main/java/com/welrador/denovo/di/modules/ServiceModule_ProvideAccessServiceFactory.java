/*
 * Builds IAccessService by resolving an IUserService and an ILoggerService from two stored
 * providers and passing both to ServiceModule.provideAccessService. The providers are read in
 * argument order inside get(), so no dependency is touched until the service is requested. If the
 * module method returns null, Preconditions.checkNotNull throws NullPointerException instead of
 * injecting it.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAccessServiceFactory implements Factory<IAccessService> {
  private final ServiceModule module;

  /**
   * In ServiceModule the user service itself depends on the logger, so resolving this provider may
   * already build the logger this factory also requests.
   */
  private final Provider<IUserService> userServiceProvider;

  /**
   * Field and parameter are named logger here but carry the ILoggerService binding.
   */
  private final Provider<ILoggerService> loggerProvider;

  public ServiceModule_ProvideAccessServiceFactory(
      ServiceModule module,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IAccessService get() {
    return Preconditions.checkNotNull(
        module.provideAccessService(userServiceProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideAccessServiceFactory create(
      ServiceModule module,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new ServiceModule_ProvideAccessServiceFactory(
        module, userServiceProvider, loggerProvider);
  }

  /**
   * For a caller holding both dependencies already; it performs the same call and null check as
   * get() without providers.
   */
  public static IAccessService proxyProvideAccessService(
      ServiceModule instance, IUserService userService, ILoggerService logger) {
    return Preconditions.checkNotNull(
        instance.provideAccessService(userService, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
