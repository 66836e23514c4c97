/*
 * Produces the IPreferenceService by handing a Context to ServiceModule.providePreferenceService.
 * get() pulls the Context from its Provider on each call, while the static proxy takes one
 * directly.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePreferenceServiceFactory implements Factory<IPreferenceService> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    public ServiceModule_ProvidePreferenceServiceFactory(ServiceModule module,
                                                         Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IPreferenceService get() {
        // A null from the module is turned into a NullPointerException with this message rather
        // than being injected.
        return Preconditions.checkNotNull(
                module.providePreferenceService(
                        contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor with the same argument order.
     */
    public static ServiceModule_ProvidePreferenceServiceFactory create(ServiceModule module,
                                                                       Provider<Context> contextProvider) {
        return new ServiceModule_ProvidePreferenceServiceFactory(
                module, contextProvider);
    }

    /**
     * Lets a caller that already has a Context get the preference service without building a
     * factory. The null check is the same as in get().
     */
    public static IPreferenceService proxyProvidePreferenceService(ServiceModule instance,
                                                                   Context context) {
        return Preconditions.checkNotNull(
                instance.providePreferenceService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
