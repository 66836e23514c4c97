/*
 * Dagger factory that builds a new POSInventoryCategoriesAdapter on every get call, passing
 * whatever Context the provider returns at that moment. create wraps a given provider in a new
 * factory.
 */
package com.welrador.denovo.pos;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class POSInventoryCategoriesAdapter_Factory implements Factory<POSInventoryCategoriesAdapter> {
  private final Provider<Context> contextProvider;

  public POSInventoryCategoriesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public POSInventoryCategoriesAdapter get() {
    return new POSInventoryCategoriesAdapter(contextProvider.get());
  }

  public static POSInventoryCategoriesAdapter_Factory create(Provider<Context> contextProvider) {
    return new POSInventoryCategoriesAdapter_Factory(contextProvider);
  }
}
