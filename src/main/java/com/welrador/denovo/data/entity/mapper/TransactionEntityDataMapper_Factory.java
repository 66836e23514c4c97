/*
 * Supplies TransactionEntityDataMapper for Dagger; create returns one shared factory instance, and
 * each get returns a new mapper because the mapper has no dependencies.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class TransactionEntityDataMapper_Factory implements Factory<TransactionEntityDataMapper> {
  private static final TransactionEntityDataMapper_Factory INSTANCE = new TransactionEntityDataMapper_Factory();

  @Override
  public TransactionEntityDataMapper get() {
    return new TransactionEntityDataMapper();
  }

  public static TransactionEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
