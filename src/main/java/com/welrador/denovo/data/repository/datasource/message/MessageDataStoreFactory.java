/*
 * Builds message data stores. The only kind on offer is a web store wired to a Retrofit messages
 * API service and the injected messages cache, which that store fills as it reads messages.
 */
package com.welrador.denovo.data.repository.datasource.message;

import com.welrador.denovo.data.cache.IMessagesCache;
import com.welrador.denovo.data.network.IMessagesApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

public class MessageDataStoreFactory {
    private final RetrofitDataFactory retrofitDataFactory;
    private final IMessagesCache cache;

    @Inject
    public MessageDataStoreFactory(RetrofitDataFactory retrofitDataFactory, IMessagesCache cache) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    public IMessageDataStore createWebDataSource() {
        return new WebMessageDataStore(retrofitDataFactory.createApiService(IMessagesApi.class), cache);
    }
}
