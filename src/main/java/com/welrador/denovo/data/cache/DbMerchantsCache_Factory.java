package com.welrador.denovo.data.cache;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new DbMerchantsCache, because the class is unscoped.
 */
public final class DbMerchantsCache_Factory implements Factory<DbMerchantsCache> {
  private final Provider<StorIOSQLite> dbStorageProvider;

  public DbMerchantsCache_Factory(Provider<StorIOSQLite> dbStorageProvider) {
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public DbMerchantsCache get() {
    // Asks the provider on every call, so the storage instance depends on how StorIOSQLite is
    // bound.
    return new DbMerchantsCache(dbStorageProvider.get());
  }

  public static DbMerchantsCache_Factory create(Provider<StorIOSQLite> dbStorageProvider) {
    return new DbMerchantsCache_Factory(dbStorageProvider);
  }
}
