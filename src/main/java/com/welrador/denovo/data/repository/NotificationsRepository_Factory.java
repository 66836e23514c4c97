/*
 * Implements Dagger's Factory for NotificationsRepository, holding a Provider for the StorIO
 * database.
 */
package com.welrador.denovo.data.repository;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<StorIOSQLite> dbStorageProvider;

  public NotificationsRepository_Factory(
      Provider<StorIOSQLite> dbStorageProvider) {
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each call creates a new repository around whatever database instance the provider returns.
    return new NotificationsRepository(
        dbStorageProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<StorIOSQLite> dbStorageProvider) {
    return new NotificationsRepository_Factory(dbStorageProvider);
  }
}
