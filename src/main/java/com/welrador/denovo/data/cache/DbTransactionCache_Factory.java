/*
 * Supplies DbTransactionCache instances: get asks the provider for a StorIOSQLite on each call and
 * returns a new cache built around it, and create wraps the given provider in a new factory.
 */
package com.welrador.denovo.data.cache;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbTransactionCache_Factory implements Factory<DbTransactionCache> {
  private final Provider<StorIOSQLite> dbStorageProvider;

  public DbTransactionCache_Factory(Provider<StorIOSQLite> dbStorageProvider) {
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public DbTransactionCache get() {
    return new DbTransactionCache(dbStorageProvider.get());
  }

  public static DbTransactionCache_Factory create(Provider<StorIOSQLite> dbStorageProvider) {
    return new DbTransactionCache_Factory(dbStorageProvider);
  }
}
