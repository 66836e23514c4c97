/*
 * Wraps RepositoryModule.provideInvoiceRepository as a Dagger Factory. get asks the stored
 * provider for an InvoiceRepository, runs it through the module, and returns it as
 * IInvoiceRepository. The static proxy does the same with a caller-given repository.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.InvoiceRepository;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoiceRepositoryFactory implements Factory<IInvoiceRepository> {
    private final RepositoryModule module;

    private final Provider<InvoiceRepository> repositoryProvider;

    public RepositoryModule_ProvideInvoiceRepositoryFactory(RepositoryModule module,
            Provider<InvoiceRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IInvoiceRepository get() {
        // Each call reaches the provider again, and sharing comes from the provider. The check
        // rejects a null from the module by throwing NullPointerException.
        return Preconditions.checkNotNull(module.provideInvoiceRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_ProvideInvoiceRepositoryFactory create(RepositoryModule module,
            Provider<InvoiceRepository> repositoryProvider) {
        return new RepositoryModule_ProvideInvoiceRepositoryFactory(module, repositoryProvider);
    }

    public static IInvoiceRepository proxyProvideInvoiceRepository(RepositoryModule instance,
            InvoiceRepository repository) {
        return Preconditions.checkNotNull(instance.provideInvoiceRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
