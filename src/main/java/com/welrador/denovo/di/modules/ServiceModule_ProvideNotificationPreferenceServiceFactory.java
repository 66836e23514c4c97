/*
 * Supplies an INotificationPreferenceService by asking ServiceModule to build it from an
 * IPreferenceService. get() resolves the preference service through its Provider at call time. The
 * static proxy method instead takes an instance that is already resolved, and both paths reject a
 * null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationPreferenceServiceFactory implements Factory<INotificationPreferenceService> {
    private final ServiceModule module;

    private final Provider<IPreferenceService> preferenceServiceProvider;

    public ServiceModule_ProvideNotificationPreferenceServiceFactory(ServiceModule module,
                                                                     Provider<IPreferenceService> preferenceServiceProvider) {
        this.module = module;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    @Override
    public INotificationPreferenceService get() {
        // The preference service is fetched from its Provider on every get(), so whether calls
        // share one instance depends on how that Provider is scoped. Preconditions.checkNotNull
        // throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideNotificationPreferenceService(
                        preferenceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, taking the same two arguments in the same order.
     */
    public static ServiceModule_ProvideNotificationPreferenceServiceFactory create(ServiceModule module,
                                                                                   Provider<IPreferenceService> preferenceServiceProvider) {
        return new ServiceModule_ProvideNotificationPreferenceServiceFactory(
                module, preferenceServiceProvider);
    }


    /**
     * Same construction and null check as get(), for callers that hold the module and the
     * preference service instead of providers.
     */
    public static INotificationPreferenceService proxyProvideNotificationPreferenceService(
            ServiceModule instance, IPreferenceService preferenceService) {
        return Preconditions.checkNotNull(
                instance.provideNotificationPreferenceService(preferenceService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
