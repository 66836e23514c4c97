/*
 * Builds DbLocationCache instances: each get call pulls a StorIOSQLite from the provider and
 * constructs a new cache around it. Any sharing of instances therefore depends on that provider
 * and on scoping outside this class.
 */
package com.welrador.denovo.data.cache;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbLocationCache_Factory implements Factory<DbLocationCache> {
  private final Provider<StorIOSQLite> dbStorageProvider;

  public DbLocationCache_Factory(Provider<StorIOSQLite> dbStorageProvider) {
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public DbLocationCache get() {
    return new DbLocationCache(dbStorageProvider.get());
  }

  public static DbLocationCache_Factory create(Provider<StorIOSQLite> dbStorageProvider) {
    return new DbLocationCache_Factory(dbStorageProvider);
  }
}
