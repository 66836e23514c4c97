/*
 * Produces the inventory repository by taking a DbInventoryRepository from the provider and
 * passing it through RepositoryModule.provideInventoryRepository. The result is returned as
 * IInventoryRepository. The factory holds no qualifier of its own, and its static proxy performs
 * the same call on a supplied repository.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.shop.repository.DbInventoryRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInventoryRepositoryFactory implements Factory<IInventoryRepository> {
    private final RepositoryModule module;

    private final Provider<DbInventoryRepository> repositoryProvider;

    public RepositoryModule_ProvideInventoryRepositoryFactory(RepositoryModule module,
            Provider<DbInventoryRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IInventoryRepository get() {
        // The module binding is unscoped, so each get returns whatever the provider yields at that
        // moment. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideInventoryRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideInventoryRepositoryFactory create(RepositoryModule module,
            Provider<DbInventoryRepository> repositoryProvider) {
        return new RepositoryModule_ProvideInventoryRepositoryFactory(module, repositoryProvider);
    }

    public static IInventoryRepository proxyProvideInventoryRepository(RepositoryModule instance,
            DbInventoryRepository repository) {
        return Preconditions.checkNotNull(instance.provideInventoryRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
