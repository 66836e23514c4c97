/*
 * Creates an IUserService from a logger, the preference service and an IAuthRepository through
 * ServiceModule.provideUserService. get() resolves the three providers at call time and passes
 * them in that order, and the static proxy does the same with resolved values. A null from the
 * module is never handed out: checkNotNull throws instead.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<IUserService> {
    private final ServiceModule module;

    /**
     * The providers are only stored here; nothing is resolved until get() is called.
     */
    private final Provider<ILoggerService> loggerProvider;

    private final Provider<IPreferenceService> preferenceServiceProvider;

    private final Provider<IAuthRepository> authRepositoryProvider;

    public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
                                                   Provider<ILoggerService> loggerProvider,
                                                   Provider<IPreferenceService> preferenceServiceProvider,
                                                   Provider<IAuthRepository> authRepositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public IUserService get() {
        // Each call asks all three providers again, in the order logger, preferences, auth
        // repository, and then calls the module again.
        return Preconditions.checkNotNull(
                module.provideUserService(
                        loggerProvider.get(),
                        preferenceServiceProvider.get(),
                        authRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, taking the same four arguments in the same order.
     */
    public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module,
                                                                 Provider<ILoggerService> loggerProvider,
                                                                 Provider<IPreferenceService> preferenceServiceProvider,
                                                                 Provider<IAuthRepository> authRepositoryProvider) {
        return new ServiceModule_ProvideUserServiceFactory(
                module, loggerProvider, preferenceServiceProvider, authRepositoryProvider);
    }


    /**
     * Direct form for a caller holding the module and all three dependencies, with the same null
     * check.
     */
    public static IUserService proxyProvideUserService(ServiceModule instance,
                                                       ILoggerService logger,
                                                       IPreferenceService preferenceService,
                                                       IAuthRepository authRepository) {
        return Preconditions.checkNotNull(
                instance.provideUserService(logger, preferenceService, authRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
