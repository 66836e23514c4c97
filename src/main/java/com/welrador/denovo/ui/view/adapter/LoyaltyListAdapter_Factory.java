/*
 * Gives Dagger a way to build LoyaltyListAdapter: each get call asks the held Context provider for
 * a context and builds a new adapter with it.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyListAdapter_Factory implements Factory<LoyaltyListAdapter> {
  private final Provider<Context> contextProvider;

  public LoyaltyListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyListAdapter get() {
    return new LoyaltyListAdapter(contextProvider.get());
  }

  public static LoyaltyListAdapter_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyListAdapter_Factory(contextProvider);
  }
}
