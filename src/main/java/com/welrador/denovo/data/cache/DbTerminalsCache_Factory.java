/*
 * Supplies DbTerminalsCache instances: get asks the provider for a StorIOSQLite on every call and
 * returns a new cache built with it, while create just wraps the given provider.
 */
package com.welrador.denovo.data.cache;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbTerminalsCache_Factory implements Factory<DbTerminalsCache> {
  private final Provider<StorIOSQLite> dbStorageProvider;

  public DbTerminalsCache_Factory(Provider<StorIOSQLite> dbStorageProvider) {
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public DbTerminalsCache get() {
    return new DbTerminalsCache(dbStorageProvider.get());
  }

  public static DbTerminalsCache_Factory create(Provider<StorIOSQLite> dbStorageProvider) {
    return new DbTerminalsCache_Factory(dbStorageProvider);
  }
}
