/*
 * Serves ILoyaltyRepository to Dagger by passing the LoyaltyRepository from the stored provider
 * through RepositoryModule.provideLoyaltyRepository. The static proxy makes the same module call
 * for a repository already in hand. Both paths reject null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.LoyaltyRepository;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoyaltyRepositoryFactory implements Factory<ILoyaltyRepository> {
    private final RepositoryModule module;

    private final Provider<LoyaltyRepository> repositoryProvider;

    public RepositoryModule_ProvideLoyaltyRepositoryFactory(RepositoryModule module,
            Provider<LoyaltyRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ILoyaltyRepository get() {
        // The provider is queried on every get, so this class adds no caching. A null result
        // throws NullPointerException with the stated message.
        return Preconditions.checkNotNull(module.provideLoyaltyRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideLoyaltyRepositoryFactory create(RepositoryModule module,
            Provider<LoyaltyRepository> repositoryProvider) {
        return new RepositoryModule_ProvideLoyaltyRepositoryFactory(module, repositoryProvider);
    }

    public static ILoyaltyRepository proxyProvideLoyaltyRepository(RepositoryModule instance,
            LoyaltyRepository repository) {
        return Preconditions.checkNotNull(instance.provideLoyaltyRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
