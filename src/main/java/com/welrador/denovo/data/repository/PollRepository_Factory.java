/*
 * Supplies PollRepository instances to Dagger by reading one value from each of three providers
 * per get call, so each call constructs a new repository.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.ContactEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.PollEntityMapper;
import com.welrador.denovo.data.repository.datasource.poll.PollDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollRepository_Factory implements Factory<PollRepository> {
    /**
     * The providers are kept rather than their values, so values are fetched only when get runs.
     */
    private final Provider<PollDataStoreFactory> pollDataStoreFactoryProvider;

    private final Provider<PollEntityMapper> pollEntityMapperProvider;

    private final Provider<ContactEntityDataMapper> contactEntityDataMapperProvider;

    public PollRepository_Factory(
            Provider<PollDataStoreFactory> pollDataStoreFactoryProvider,
            Provider<PollEntityMapper> pollEntityMapperProvider,
            Provider<ContactEntityDataMapper> contactEntityDataMapperProvider) {
        this.pollDataStoreFactoryProvider = pollDataStoreFactoryProvider;
        this.pollEntityMapperProvider = pollEntityMapperProvider;
        this.contactEntityDataMapperProvider = contactEntityDataMapperProvider;
    }

    /**
     * Arguments follow the repository constructor order: data store factory, poll mapper, contact
     * mapper.
     */
    @Override
    public PollRepository get() {
        return new PollRepository(
                pollDataStoreFactoryProvider.get(),
                pollEntityMapperProvider.get(),
                contactEntityDataMapperProvider.get());
    }

    /**
     * Static shortcut that wraps the constructor.
     */
    public static PollRepository_Factory create(
            Provider<PollDataStoreFactory> pollDataStoreFactoryProvider,
            Provider<PollEntityMapper> pollEntityMapperProvider,
            Provider<ContactEntityDataMapper> contactEntityDataMapperProvider) {
        return new PollRepository_Factory(
                pollDataStoreFactoryProvider, pollEntityMapperProvider, contactEntityDataMapperProvider);
    }
}
