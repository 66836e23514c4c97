/*
 * Implements Dagger's Factory for MerchantsRepository. It keeps one Provider per constructor
 * argument and, on get(), pulls a value from each to build a repository.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.entity.mapper.ContactEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.MerchantEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.merchant.MerchantDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantsRepository_Factory implements Factory<MerchantsRepository> {
  /**
   * Providers are kept rather than their values, so each get() asks them again.
   */
  private final Provider<MerchantDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<MerchantEntityDataMapper> merchantDataMapperProvider;

  private final Provider<ContactEntityDataMapper> contactDataMapperProvider;

  private final Provider<IMerchantsCache> cacheProvider;

  public MerchantsRepository_Factory(
      Provider<MerchantDataStoreFactory> dataStoreFactoryProvider,
      Provider<MerchantEntityDataMapper> merchantDataMapperProvider,
      Provider<ContactEntityDataMapper> contactDataMapperProvider,
      Provider<IMerchantsCache> cacheProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.merchantDataMapperProvider = merchantDataMapperProvider;
    this.contactDataMapperProvider = contactDataMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MerchantsRepository get() {
    // Each call constructs a new MerchantsRepository, and whether dependencies are shared depends
    // on what the providers return. Argument order must match the constructor: store factory,
    // merchant mapper, contact mapper, cache.
    return new MerchantsRepository(
        dataStoreFactoryProvider.get(),
        merchantDataMapperProvider.get(),
        contactDataMapperProvider.get(),
        cacheProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get().
   */
  public static MerchantsRepository_Factory create(
      Provider<MerchantDataStoreFactory> dataStoreFactoryProvider,
      Provider<MerchantEntityDataMapper> merchantDataMapperProvider,
      Provider<ContactEntityDataMapper> contactDataMapperProvider,
      Provider<IMerchantsCache> cacheProvider) {
    return new MerchantsRepository_Factory(
        dataStoreFactoryProvider,
        merchantDataMapperProvider,
        contactDataMapperProvider,
        cacheProvider);
  }
}
