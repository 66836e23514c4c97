/*
 * Dagger factory for MessageDataStoreFactory. It keeps providers for the Retrofit data factory and
 * the messages cache, and at each get call it resolves both and passes them to the injected
 * constructor.
 */
package com.welrador.denovo.data.repository.datasource.message;

import com.welrador.denovo.data.cache.IMessagesCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataStoreFactory_Factory implements Factory<MessageDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;
  private final Provider<IMessagesCache> cacheProvider;

  public MessageDataStoreFactory_Factory(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IMessagesCache> cacheProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MessageDataStoreFactory get() {
    // The provider order matches the constructor, with the Retrofit factory before the cache. Each
    // call builds a new MessageDataStoreFactory.
    return new MessageDataStoreFactory(retrofitDataFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Only stores the providers. Resolution waits until get is called.
   */
  public static MessageDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<IMessagesCache> cacheProvider) {
    return new MessageDataStoreFactory_Factory(retrofitDataFactoryProvider, cacheProvider);
  }
}
