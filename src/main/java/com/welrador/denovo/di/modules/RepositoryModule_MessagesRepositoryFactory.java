/*
 * Adapts RepositoryModule.messagesRepository to Dagger's Factory interface. get pulls a
 * MessagesRepository from the stored provider and passes it through the module method. The static
 * proxy calls the same method with a repository the caller supplies. create and the constructor
 * only store references, so no work happens before get.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.MessagesRepository;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_MessagesRepositoryFactory implements Factory<IMessagesRepository> {
    private final RepositoryModule module;

    private final Provider<MessagesRepository> messagesRepositoryProvider;

    public RepositoryModule_MessagesRepositoryFactory(RepositoryModule module,
            Provider<MessagesRepository> messagesRepositoryProvider) {
        this.module = module;
        this.messagesRepositoryProvider = messagesRepositoryProvider;
    }

    @Override
    public IMessagesRepository get() {
        // Each call goes back to the provider, so any caching comes from the provider. A null from
        // the module raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.messagesRepository(messagesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryModule_MessagesRepositoryFactory create(RepositoryModule module,
            Provider<MessagesRepository> messagesRepositoryProvider) {
        return new RepositoryModule_MessagesRepositoryFactory(module, messagesRepositoryProvider);
    }

    public static IMessagesRepository proxyMessagesRepository(RepositoryModule instance,
            MessagesRepository repository) {
        return Preconditions.checkNotNull(instance.messagesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
