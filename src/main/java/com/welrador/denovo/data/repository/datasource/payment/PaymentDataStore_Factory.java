/*
 * Builds PaymentDataStore instances for Dagger. It keeps providers for the Context and the
 * StorIOSQLite and calls both inside get(), so each get() creates a new store from whatever those
 * providers return at that moment. The static create method only wraps the constructor.
 */
package com.welrador.denovo.data.repository.datasource.payment;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataStore_Factory implements Factory<PaymentDataStore> {
  private final Provider<Context> contextProvider;
  private final Provider<StorIOSQLite> dbStorageProvider;

  public PaymentDataStore_Factory(Provider<Context> contextProvider,
      Provider<StorIOSQLite> dbStorageProvider) {
    this.contextProvider = contextProvider;
    this.dbStorageProvider = dbStorageProvider;
  }

  @Override
  public PaymentDataStore get() {
    return new PaymentDataStore(contextProvider.get(), dbStorageProvider.get());
  }

  public static PaymentDataStore_Factory create(Provider<Context> contextProvider,
      Provider<StorIOSQLite> dbStorageProvider) {
    return new PaymentDataStore_Factory(contextProvider, dbStorageProvider);
  }
}
