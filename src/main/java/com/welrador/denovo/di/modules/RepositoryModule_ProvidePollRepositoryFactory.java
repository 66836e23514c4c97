/*
 * Lets Dagger obtain IPollRepository by passing the PollRepository from the stored provider
 * through RepositoryModule.providePollRepository. The static proxy makes the identical call for a
 * repository the caller supplies, and both paths check the result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.PollRepository;
import com.welrador.denovo.domain.repository.IPollRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePollRepositoryFactory implements Factory<IPollRepository> {
    private final RepositoryModule module;

    private final Provider<PollRepository> repositoryProvider;

    public RepositoryModule_ProvidePollRepositoryFactory(RepositoryModule module,
            Provider<PollRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IPollRepository get() {
        // Each get repeats the provider lookup and module call. A null result raises
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.providePollRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvidePollRepositoryFactory create(RepositoryModule module,
            Provider<PollRepository> repositoryProvider) {
        return new RepositoryModule_ProvidePollRepositoryFactory(module, repositoryProvider);
    }

    public static IPollRepository proxyProvidePollRepository(RepositoryModule instance,
            PollRepository repository) {
        return Preconditions.checkNotNull(instance.providePollRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
