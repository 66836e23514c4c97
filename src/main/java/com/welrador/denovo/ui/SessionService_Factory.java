/*
 * Builds SessionService through Dagger's Factory interface from four providers: context,
 * navigator, preference service and logger. The providers are stored and only resolved inside
 * get(), which creates a new service on each call without caching. create is a static shortcut for
 * the constructor.
 */
package com.welrador.denovo.ui;

import android.content.Context;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionService_Factory implements Factory<SessionService> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<ILoggerService> loggerProvider;

  public SessionService_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<ILoggerService> loggerProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SessionService get() {
    // The argument order must match the SessionService constructor: context, navigator, preference
    // storage, logger.
    return new SessionService(contextProvider.get(), navigatorProvider.get(), preferenceStorageProvider.get(), loggerProvider.get());
  }

  public static SessionService_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<ILoggerService> loggerProvider) {
    return new SessionService_Factory(contextProvider, navigatorProvider, preferenceStorageProvider, loggerProvider);
  }
}
