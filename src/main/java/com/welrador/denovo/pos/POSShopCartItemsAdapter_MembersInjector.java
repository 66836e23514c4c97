/*
 * Dagger members injector that fills a POSShopCartItemsAdapter's inflater field. injectMembers
 * fetches a fresh inflater from the provider on each call, and the factory also calls the static
 * injectInflater with an inflater it already holds.
 */
package com.welrador.denovo.pos;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class POSShopCartItemsAdapter_MembersInjector
    implements MembersInjector<POSShopCartItemsAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public POSShopCartItemsAdapter_MembersInjector(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<POSShopCartItemsAdapter> create(
      Provider<LayoutInflater> inflaterProvider) {
    return new POSShopCartItemsAdapter_MembersInjector(inflaterProvider);
  }

  @Override
  public void injectMembers(POSShopCartItemsAdapter instance) {
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectInflater(POSShopCartItemsAdapter instance, LayoutInflater inflater) {
    // Assigns the field directly, so the field must not be private in the adapter.
    instance.inflater = inflater;
  }
}
