/*
 * Connects the LocationsRepository provider to RepositoryModule.provideLocationsRepository so
 * Dagger can hand out an ILocationsRepository. get takes the object from the provider and passes
 * it through the module. The static proxy applies the same call and null check to a repository
 * passed in directly.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.LocationsRepository;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocationsRepositoryFactory implements Factory<ILocationsRepository> {
    private final RepositoryModule module;

    private final Provider<LocationsRepository> repositoryProvider;

    public RepositoryModule_ProvideLocationsRepositoryFactory(RepositoryModule module,
            Provider<LocationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ILocationsRepository get() {
        // No value is kept between calls, so each get repeats the provider lookup. A null returned
        // by the module throws NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideLocationsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideLocationsRepositoryFactory create(RepositoryModule module,
            Provider<LocationsRepository> repositoryProvider) {
        return new RepositoryModule_ProvideLocationsRepositoryFactory(module, repositoryProvider);
    }

    public static ILocationsRepository proxyProvideLocationsRepository(RepositoryModule instance,
            LocationsRepository repository) {
        return Preconditions.checkNotNull(instance.provideLocationsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
