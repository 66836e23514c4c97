/*
 * Dagger factory that creates a new POSInventoryItemsAdapter on each get call, using the Context
 * the provider supplies at that moment. The static create method wraps a given provider in a new
 * factory.
 */
package com.welrador.denovo.pos;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class POSInventoryItemsAdapter_Factory implements Factory<POSInventoryItemsAdapter> {
  private final Provider<Context> contextProvider;

  public POSInventoryItemsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public POSInventoryItemsAdapter get() {
    return new POSInventoryItemsAdapter(contextProvider.get());
  }

  public static POSInventoryItemsAdapter_Factory create(Provider<Context> contextProvider) {
    return new POSInventoryItemsAdapter_Factory(contextProvider);
  }
}
