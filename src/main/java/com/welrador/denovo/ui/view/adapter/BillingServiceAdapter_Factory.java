/*
 * Dagger factory producing a new BillingServiceAdapter on each get call, with a Context taken from
 * the provider at that time; create is a static shorthand for the constructor.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingServiceAdapter_Factory implements Factory<BillingServiceAdapter> {
  private final Provider<Context> contextProvider;

  public BillingServiceAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingServiceAdapter get() {
    return new BillingServiceAdapter(contextProvider.get());
  }

  public static BillingServiceAdapter_Factory create(Provider<Context> contextProvider) {
    return new BillingServiceAdapter_Factory(contextProvider);
  }
}
