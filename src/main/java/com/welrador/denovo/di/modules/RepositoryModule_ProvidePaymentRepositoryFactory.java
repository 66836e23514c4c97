/*
 * Routes a PaymentRepository from its provider through RepositoryModule.providePaymentRepository
 * and returns it as IPaymentRepository. get and the static proxy share the same module call and
 * null check. The proxy takes its inputs as arguments rather than from stored fields.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.PaymentRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<IPaymentRepository> {
    private final RepositoryModule module;

    private final Provider<PaymentRepository> repositoryProvider;

    public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
            Provider<PaymentRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IPaymentRepository get() {
        // The provider is asked on every get, so this class does no caching. A null from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePaymentRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
            Provider<PaymentRepository> repositoryProvider) {
        return new RepositoryModule_ProvidePaymentRepositoryFactory(module, repositoryProvider);
    }

    public static IPaymentRepository proxyProvidePaymentRepository(RepositoryModule instance,
            PaymentRepository repository) {
        return Preconditions.checkNotNull(instance.providePaymentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
