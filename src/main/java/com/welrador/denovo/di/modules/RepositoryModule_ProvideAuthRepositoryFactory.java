/*
 * Feeds an AuthRepository from its provider through RepositoryModule.provideAuthRepository and
 * returns the result typed as IAuthRepository. Both get and the static proxy reject a null result.
 * create is a static shorthand for the constructor, which stores the module and provider and does
 * nothing else.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.AuthRepository;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<IAuthRepository> {
    private final RepositoryModule module;

    private final Provider<AuthRepository> authRepositoryProvider;

    public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
            Provider<AuthRepository> authRepositoryProvider) {
        this.module = module;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public IAuthRepository get() {
        // Nothing is stored between calls, so repeated gets repeat the provider lookup and the
        // module call. A null from the module ends in NullPointerException.
        return Preconditions.checkNotNull(module.provideAuthRepository(authRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
            Provider<AuthRepository> authRepositoryProvider) {
        return new RepositoryModule_ProvideAuthRepositoryFactory(module, authRepositoryProvider);
    }

    public static IAuthRepository proxyProvideAuthRepository(RepositoryModule instance,
            AuthRepository repository) {
        return Preconditions.checkNotNull(instance.provideAuthRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
