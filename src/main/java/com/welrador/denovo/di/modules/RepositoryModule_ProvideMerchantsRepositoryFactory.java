/*
 * Turns a provider of MerchantsRepository into a Factory of IMerchantsRepository by routing each
 * instance through RepositoryModule.provideMerchantsRepository. The constructor and create only
 * store references. get and the static proxy both do the module call and the null check.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.MerchantsRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMerchantsRepositoryFactory implements Factory<IMerchantsRepository> {
    private final RepositoryModule module;

    private final Provider<MerchantsRepository> repositoryProvider;

    public RepositoryModule_ProvideMerchantsRepositoryFactory(RepositoryModule module,
            Provider<MerchantsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IMerchantsRepository get() {
        // Every call fetches from the provider and calls the module again, so sharing depends on
        // the provider. A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(module.provideMerchantsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideMerchantsRepositoryFactory create(RepositoryModule module,
            Provider<MerchantsRepository> repositoryProvider) {
        return new RepositoryModule_ProvideMerchantsRepositoryFactory(module, repositoryProvider);
    }

    public static IMerchantsRepository proxyProvideMerchantsRepository(RepositoryModule instance,
            MerchantsRepository repository) {
        return Preconditions.checkNotNull(instance.provideMerchantsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
