/*
 * Dagger factory that makes a POSShopCartItemsAdapter with its no-argument constructor and then
 * sets its inflater field through the members injector. Every get() builds a new adapter and asks
 * the provider for an inflater again.
 */
package com.welrador.denovo.pos;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class POSShopCartItemsAdapter_Factory implements Factory<POSShopCartItemsAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public POSShopCartItemsAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public POSShopCartItemsAdapter get() {
    POSShopCartItemsAdapter instance = newPOSShopCartItemsAdapter();
    // The inflater is set after construction, so the adapter's constructor cannot use it.
    POSShopCartItemsAdapter_MembersInjector.injectInflater(instance, inflaterProvider.get());
    return instance;
  }

  public static POSShopCartItemsAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new POSShopCartItemsAdapter_Factory(inflaterProvider);
  }

  public static POSShopCartItemsAdapter newPOSShopCartItemsAdapter() {
    return new POSShopCartItemsAdapter();
  }
}
