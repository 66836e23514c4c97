/*
 * Supplies LoyaltyAccountListAdapter instances for Dagger, each built from the Context the held
 * provider returns when get is called; create is a static shortcut for the constructor.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAccountListAdapter_Factory implements Factory<LoyaltyAccountListAdapter> {
  private final Provider<Context> contextProvider;

  public LoyaltyAccountListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyAccountListAdapter get() {
    return new LoyaltyAccountListAdapter(contextProvider.get());
  }

  public static LoyaltyAccountListAdapter_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyAccountListAdapter_Factory(contextProvider);
  }
}
