/*
 * Implements Dagger's Factory for MessagesRepository, holding one Provider for the data store
 * factory and one for the call-me mapper.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.CallMeEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.message.MessageDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<MessageDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<CallMeEntityDataMapper> entityDataMapperProvider;

  public MessagesRepository_Factory(
      Provider<MessageDataStoreFactory> dataStoreFactoryProvider,
      Provider<CallMeEntityDataMapper> entityDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.entityDataMapperProvider = entityDataMapperProvider;
  }

  @Override
  public MessagesRepository get() {
    // Builds a new repository on every call from whatever the two providers return at that moment.
    return new MessagesRepository(dataStoreFactoryProvider.get(), entityDataMapperProvider.get());
  }

  public static MessagesRepository_Factory create(
      Provider<MessageDataStoreFactory> dataStoreFactoryProvider,
      Provider<CallMeEntityDataMapper> entityDataMapperProvider) {
    // Only wraps the providers; nothing is resolved until get().
    return new MessagesRepository_Factory(dataStoreFactoryProvider, entityDataMapperProvider);
  }
}
