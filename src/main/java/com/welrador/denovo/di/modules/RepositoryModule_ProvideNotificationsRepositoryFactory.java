/*
 * Produces INotificationsRepository for Dagger. get takes a NotificationsRepository from the
 * stored provider and passes it through RepositoryModule.provideNotificationsRepository. The
 * static proxy does the same for a repository given by the caller. Nothing runs until get or the
 * proxy is called.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.NotificationsRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationsRepositoryFactory implements Factory<INotificationsRepository> {
    private final RepositoryModule module;

    private final Provider<NotificationsRepository> repositoryProvider;

    public RepositoryModule_ProvideNotificationsRepositoryFactory(RepositoryModule module,
            Provider<NotificationsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public INotificationsRepository get() {
        // Nothing is cached in this class; each get asks the provider again. A null return from
        // the module is turned into a NullPointerException carrying the message text.
        return Preconditions.checkNotNull(module.provideNotificationsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideNotificationsRepositoryFactory create(RepositoryModule module,
            Provider<NotificationsRepository> repositoryProvider) {
        return new RepositoryModule_ProvideNotificationsRepositoryFactory(module, repositoryProvider);
    }

    /**
     * Performs the same module call and null check as get, but takes the module instance and
     * repository directly instead of from fields.
     */
    public static INotificationsRepository proxyProvideNotificationsRepository(RepositoryModule instance,
            NotificationsRepository repository) {
        return Preconditions.checkNotNull(instance.provideNotificationsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
