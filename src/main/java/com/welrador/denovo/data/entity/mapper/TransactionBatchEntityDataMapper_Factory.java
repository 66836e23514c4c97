/*
 * Supplies TransactionBatchEntityDataMapper for Dagger from a single merchant mapper provider.
 * create wraps the provider without calling it, and each get fetches a merchant mapper from the
 * provider and builds a new batch mapper around it.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionBatchEntityDataMapper_Factory implements Factory<TransactionBatchEntityDataMapper> {
  private final Provider<MerchantEntityDataMapper> merchantEntityDataMapperProvider;

  public TransactionBatchEntityDataMapper_Factory(
      Provider<MerchantEntityDataMapper> merchantEntityDataMapperProvider) {
    this.merchantEntityDataMapperProvider = merchantEntityDataMapperProvider;
  }

  @Override
  public TransactionBatchEntityDataMapper get() {
    return new TransactionBatchEntityDataMapper(merchantEntityDataMapperProvider.get());
  }

  public static TransactionBatchEntityDataMapper_Factory create(
      Provider<MerchantEntityDataMapper> merchantEntityDataMapperProvider) {
    return new TransactionBatchEntityDataMapper_Factory(merchantEntityDataMapperProvider);
  }
}
