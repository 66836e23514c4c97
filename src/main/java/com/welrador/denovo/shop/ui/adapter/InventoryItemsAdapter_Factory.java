/*
 * Builds a new InventoryItemsAdapter on each get call, using the Context taken from the supplied
 * provider at that moment, so each request yields a separate adapter rather than one shared
 * instance.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryItemsAdapter_Factory implements Factory<InventoryItemsAdapter> {
  private final Provider<Context> contextProvider;

  public InventoryItemsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InventoryItemsAdapter get() {
    return new InventoryItemsAdapter(contextProvider.get());
  }

  public static InventoryItemsAdapter_Factory create(Provider<Context> contextProvider) {
    return new InventoryItemsAdapter_Factory(contextProvider);
  }
}
