/*
 * Exposes the concrete PushService as an IPushService. get() fetches a PushService from its
 * Provider and passes it through ServiceModule.providePushService, whose result must not be null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.ui.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePushServiceFactory implements Factory<IPushService> {
    private final ServiceModule module;

    private final Provider<PushService> pushServiceProvider;

    public ServiceModule_ProvidePushServiceFactory(ServiceModule module,
                                                   Provider<PushService> pushServiceProvider) {
        this.module = module;
        this.pushServiceProvider = pushServiceProvider;
    }

    @Override
    public IPushService get() {
        // The PushService comes from its own Provider on each call, so whether instances are
        // shared depends on that Provider's scope. A null module result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.providePushService(
                        pushServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceModule_ProvidePushServiceFactory create(ServiceModule module,
                                                                 Provider<PushService> pushServiceProvider) {
        return new ServiceModule_ProvidePushServiceFactory(
                module, pushServiceProvider);
    }


    /**
     * Static form that takes the PushService directly and rejects a null result the same way.
     */
    public static IPushService proxyProvidePushService(ServiceModule instance,
                                                       PushService pushService) {
        return Preconditions.checkNotNull(
                instance.providePushService(pushService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
