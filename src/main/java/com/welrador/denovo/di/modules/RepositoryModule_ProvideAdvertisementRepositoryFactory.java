/*
 * Turns RepositoryModule.provideAdvertisementRepository into a Factory of the interface type. get
 * fetches the concrete AdvertisementRepository from the provider and passes it through the module,
 * which returns it as IAdvertisementRepository. The static proxy runs the same module call for a
 * repository the caller already has.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.AdvertisementRepository;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdvertisementRepositoryFactory implements Factory<IAdvertisementRepository> {
    private final RepositoryModule module;

    private final Provider<AdvertisementRepository> repositoryProvider;

    public RepositoryModule_ProvideAdvertisementRepositoryFactory(RepositoryModule module,
            Provider<AdvertisementRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IAdvertisementRepository get() {
        // The provider is consulted on every get. The non-null check turns a null return into a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideAdvertisementRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideAdvertisementRepositoryFactory create(RepositoryModule module,
            Provider<AdvertisementRepository> repositoryProvider) {
        return new RepositoryModule_ProvideAdvertisementRepositoryFactory(module, repositoryProvider);
    }

    /**
     * Gives the same result and check as get, without going through a provider.
     */
    public static IAdvertisementRepository proxyProvideAdvertisementRepository(RepositoryModule instance,
            AdvertisementRepository repository) {
        return Preconditions.checkNotNull(instance.provideAdvertisementRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
