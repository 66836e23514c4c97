/*
 * Supplies TransactionsRepository instances for dependency injection. It holds one Provider per
 * constructor argument and, on each get(), pulls a value from every provider and passes them in
 * constructor order: data-store factory, batch mapper, transaction mapper. It keeps no instance
 * itself, so single-instance behaviour comes from how the injector uses this factory.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.TransactionBatchEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.TransactionEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.transaction.TransactionDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  private final Provider<TransactionDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<TransactionBatchEntityDataMapper> batchEntityDataMapperProvider;

  private final Provider<TransactionEntityDataMapper> transactionEntityDataMapperProvider;

  public TransactionsRepository_Factory(
      Provider<TransactionDataStoreFactory> dataStoreFactoryProvider,
      Provider<TransactionBatchEntityDataMapper> batchEntityDataMapperProvider,
      Provider<TransactionEntityDataMapper> transactionEntityDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.batchEntityDataMapperProvider = batchEntityDataMapperProvider;
    this.transactionEntityDataMapperProvider = transactionEntityDataMapperProvider;
  }

  /**
   * Every call queries all three providers again and builds a new repository, so whether the
   * arguments are shared depends on those providers.
   */
  @Override
  public TransactionsRepository get() {
    return new TransactionsRepository(
        dataStoreFactoryProvider.get(),
        batchEntityDataMapperProvider.get(),
        transactionEntityDataMapperProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so nothing is built before get() runs.
   */
  public static TransactionsRepository_Factory create(
      Provider<TransactionDataStoreFactory> dataStoreFactoryProvider,
      Provider<TransactionBatchEntityDataMapper> batchEntityDataMapperProvider,
      Provider<TransactionEntityDataMapper> transactionEntityDataMapperProvider) {
    return new TransactionsRepository_Factory(
        dataStoreFactoryProvider,
        batchEntityDataMapperProvider,
        transactionEntityDataMapperProvider);
  }
}
