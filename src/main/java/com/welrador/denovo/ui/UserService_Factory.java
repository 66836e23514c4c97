/*
 * Supplies UserService instances through Dagger's Factory interface. It holds one provider per
 * constructor dependency and pulls values from them each time get() is called. Whether those
 * values are shared between instances depends on how the providers are bound.
 */
package com.welrador.denovo.ui;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
    private final Provider<ILoggerService> loggerProvider;

    private final Provider<IPreferenceService> preferenceServiceProvider;

    private final Provider<IAuthRepository> authRepositoryProvider;

    public UserService_Factory(Provider<ILoggerService> loggerProvider, Provider<IPreferenceService> preferenceServiceProvider, Provider<IAuthRepository> authRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public UserService get() {
        // Every call builds a new UserService, which again loads the user from the auth repository
        // in its constructor.
        return new UserService(loggerProvider.get(), preferenceServiceProvider.get(), authRepositoryProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same three providers.
     */
    public static UserService_Factory create(Provider<ILoggerService> loggerProvider, Provider<IPreferenceService> preferenceServiceProvider, Provider<IAuthRepository> authRepositoryProvider) {
        return new UserService_Factory(loggerProvider, preferenceServiceProvider, authRepositoryProvider);
    }
}
