/*
 * Assembles an ISessionService from a Context, a Navigator, the preference service and a logger by
 * calling ServiceModule.provideSessionService. The four providers are stored at construction and
 * queried in get(), in argument order, each time a session service is requested. The static proxy
 * offers the same construction for arguments that are already resolved. Both paths throw on a null
 * module result.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.ui.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSessionServiceFactory implements Factory<ISessionService> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Holds the IPreferenceService provider; the module receives its value as the preference
     * storage argument.
     */
    private final Provider<IPreferenceService> preferenceStorageProvider;

    private final Provider<ILoggerService> loggerProvider;

    public ServiceModule_ProvideSessionServiceFactory(ServiceModule module,
                                                      Provider<Context> contextProvider,
                                                      Provider<Navigator> navigatorProvider,
                                                      Provider<IPreferenceService> preferenceStorageProvider,
                                                      Provider<ILoggerService> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ISessionService get() {
        // The arguments are resolved left to right: context, navigator, preference storage,
        // logger. If a provider throws, the later ones are not called and the module method never
        // runs.
        return Preconditions.checkNotNull(
                module.provideSessionService(
                        contextProvider.get(), navigatorProvider.get(), preferenceStorageProvider.get(), loggerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor with the same argument order.
     */
    public static ServiceModule_ProvideSessionServiceFactory create(ServiceModule module,
                                                                    Provider<Context> contextProvider,
                                                                    Provider<Navigator> navigatorProvider,
                                                                    Provider<IPreferenceService> preferenceStorageProvider,
                                                                    Provider<ILoggerService> loggerProvider) {
        return new ServiceModule_ProvideSessionServiceFactory(
                module, contextProvider, navigatorProvider, preferenceStorageProvider, loggerProvider);
    }


    /**
     * Builds the session service from values the caller already holds, with the same
     * NullPointerException on a null result.
     */
    public static ISessionService proxyProvideSessionService(ServiceModule instance,
                                                             Context context,
                                                             Navigator navigator,
                                                             IPreferenceService preferenceStorage,
                                                             ILoggerService logger) {
        return Preconditions.checkNotNull(
                instance.provideSessionService(context, navigator, preferenceStorage, logger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
