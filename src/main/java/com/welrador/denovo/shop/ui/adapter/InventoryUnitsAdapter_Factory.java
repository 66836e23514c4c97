/*
 * Builds a fresh InventoryUnitsAdapter on every get call, passing the provider's current Context,
 * so no two requests share an adapter instance.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryUnitsAdapter_Factory implements Factory<InventoryUnitsAdapter> {
  private final Provider<Context> contextProvider;

  public InventoryUnitsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InventoryUnitsAdapter get() {
    return new InventoryUnitsAdapter(contextProvider.get());
  }

  public static InventoryUnitsAdapter_Factory create(Provider<Context> contextProvider) {
    return new InventoryUnitsAdapter_Factory(contextProvider);
  }
}
